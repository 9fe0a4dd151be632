/*
 * Maps seven scale steps to background colours and shadow sizes supplied by the current theme.
 * Both methods are composable because they read ButtonLocals composition locals at call time, so
 * callers must be in composition and pick up new values when those locals change. Each step
 * forwards to its same-named theme accessor.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.utils.ButtonLocals

enum class TextScale {
    Scale0, Scale25, Scale50, Scale100, Scale150, Scale200, Scale250;

    /**
     * Background colour for each scale step, taken from the theme colours.
     */
    @Composable
    fun toBackgroundColor(): Color = when (this) {
        // The when is an exhaustive expression over the enum, so adding a step fails to compile
        // until it gets a colour here and a shadow below.
        Scale0   -> ButtonLocals.LocalColors.current.scale0Background()
        Scale25  -> ButtonLocals.LocalColors.current.scale25Background()
        Scale50  -> ButtonLocals.LocalColors.current.scale50Background()
        Scale100 -> ButtonLocals.LocalColors.current.scale100Background()
        Scale150 -> ButtonLocals.LocalColors.current.scale150Background()
        Scale200 -> ButtonLocals.LocalColors.current.scale200Background()
        Scale250 -> ButtonLocals.LocalColors.current.scale250Background()
    }

    /**
     * Shadow size for each scale step, taken from the theme; Scale0 has none.
     */
    @Composable
    fun toShadow(): Dp = when (this) {
        Scale0   -> 0.dp
        Scale25  -> ButtonLocals.LocalShadows.current.scale25Shadow()
        Scale50  -> ButtonLocals.LocalShadows.current.scale50Shadow()
        Scale100 -> ButtonLocals.LocalShadows.current.scale100Shadow()
        Scale150 -> ButtonLocals.LocalShadows.current.scale150Shadow()
        Scale200 -> ButtonLocals.LocalShadows.current.scale200Shadow()
        Scale250 -> ButtonLocals.LocalShadows.current.scale250Shadow()
    }
}
