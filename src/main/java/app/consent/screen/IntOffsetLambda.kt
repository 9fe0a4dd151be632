package app.consent.screen

class IntOffsetLambda(private val static: Int) : Function1<l3.b_2, l3.h_2> {

    override fun invoke(density: l3.b_2): l3.h_2 {
        val coords = static
        // Density is ignored, so the same offset comes back on every call.
        val offset = l3.h_2(aw.l_2.c(coords, 0))
        return offset
    }
}
