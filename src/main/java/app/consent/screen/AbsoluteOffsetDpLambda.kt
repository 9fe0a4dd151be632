package app.consent.screen

class AbsoluteOffsetDpLambda(private val offset: Float) : Function1<l3.b_2, l3.h_2> {


    override fun invoke(density: l3.b_2): l3.h_2 {
        val offset = l3.h_2(
            aw.l_2.c(
                0,
                (if (!this.offset.isNaN()) pv.a_2.b(
                    this.offset
                ) else 0)
            )
        )
        return offset
    }

}
