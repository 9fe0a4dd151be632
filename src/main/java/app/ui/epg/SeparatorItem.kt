package app.ui.epg

import app.compose.screens.getNavBarInset
import app.compose.screens.bottomBarHeight
import app.button.BroadcastTileConfig
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import be.zaltator.vrtnu.data.models.DynamicPageComponent

/**
 * Bottom item of the EPG body: a divider whose height is the sum of two insets.
 * The line is dashed when [highlighted], solid when a [pageComponent] is present and dotted otherwise.
 */
class SeparatorItem(
    private val highlighted: Boolean,
    private val pageComponent: DynamicPageComponent?,
    private val showDivider: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val navBarInset = getNavBarInset()
        // The order matters here: highlighted wins over a present pageComponent, so a highlighted
        // separator is dashed even when a component exists.
        val lineStyle = if (highlighted) {
            BroadcastTileConfig.LineStyle.DashedLineStyle
        } else pageComponent?.let {
            BroadcastTileConfig.LineStyle.SolidLineStyle
        } ?: BroadcastTileConfig.LineStyle.DottedLineStyle
        // The height includes the bottom navigation bar inset. Setting showDivider replaces the
        // line with a spacer of the same height.
        Divider(
            modifier = Modifier
                .height(bottomBarHeight() + navBarInset),
            lineStyle = lineStyle,
            showDivider = showDivider
        )
    }
}
