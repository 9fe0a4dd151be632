package app.consent.screen

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class AnimatedOffsetLambda(private val constOpts: Float, private val onMiniPlayerShouldBeShown: State<*>) :
    Function1<Density, IntOffset> {

    override fun invoke(density: Density): IntOffset {

        // Both values go through density.roundToPx and are summed. The state value is read fresh on each
        // call.
        val coords = with(density) { Dp(constOpts).roundToPx() }
        val coords_2 = with(density) { Dp(
            (onMiniPlayerShouldBeShown.value as Number).toFloat()
        ).roundToPx() } + coords
        return IntOffset(0, coords_2)
    }
}
