package app.consent.screen

import f1.o3_2

class AnimatedOffsetLambda(private val constOpts: Float, private val onMiniPlayerShouldBeShown: o3_2<*>) :
    Function1<l3.b_2, l3.h_2> {

    override fun invoke(density: l3.b_2): l3.h_2 {

        // Both values go through density.j1 and are summed. The state value is read fresh on each
        // call.
        val coords = density.j1(constOpts)
        val coords_2 = density.j1(
            (onMiniPlayerShouldBeShown.value as Number).toFloat()
        ) + coords
        return l3.h_2(aw.l_2.c(0, coords_2))
    }
}
