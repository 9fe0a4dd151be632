package app.consent.screen

class AbsoluteOffsetFunction(
    internal val x: Int,
    internal val y: Int,
) : Function1<l3.b_2, l3.h_2> {

    /**
     * density is unused; x and y pass through unchanged for every density.
     */
    override fun invoke(density: l3.b_2): l3.h_2 {
        return aw.l_2.c(x, y).let { l3.h_2(it) }
    }
}
