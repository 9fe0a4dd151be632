/*
 * Draws a full-width rounded bar in the given colour, inset by the theme's horizontal screen
 * padding, with a tab indicator in the theme's active colour laid inside it.
 */
package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

class BackgroundBox(
    val color: Color,
) {
    @Composable
    operator fun invoke() {
        // The bar is painted with the rounded shape and then clipped to the same radius, so the
        // indicator inside cannot draw past the corners. Its height and radius come from the same
        // theme dimensions as the indicator's, so the two line up.
        Box(
            Modifier.padding(horizontal = ThemeColors.dimensions().screenHorizontalPadding())
                .fillMaxWidth(1f)
                .height(ThemeColors.dimensions().indicatorHeight)
                .background(color = color, shape = RoundedCornerShape(ThemeColors.dimensions().indicatorCornerRadius))
                .clip(RoundedCornerShape(ThemeColors.dimensions().indicatorCornerRadius))
        ) {
            // The indicator gets only a height, a colour and a clip, so its width is left to the
            // Indicator's own default.
            TabRowDefaults.Indicator(
                height = ThemeColors.dimensions().indicatorHeight,
                color = ThemeColors.colors().activeIndicatorColor,
                modifier = Modifier.clip(RoundedCornerShape(ThemeColors.dimensions().indicatorCornerRadius)),
            )
        }
    }
}
