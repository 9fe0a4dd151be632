/*
 * Wraps a component's list builder so that a title row, when the component has one, comes before
 * its items, and remembers the combined builder. The items come from pageContent with a broadcast
 * tile config that shows a dot and no header flag. The title row reuses the same line style
 * without the dot.
 */
package app.dynamicpage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.button.BroadcastTileConfig
import app.button.LabelText
import app.common.GlobalActions
import app.compose.screens.VnuPlayerSwitcher
import app.ui.utils.ContentLayout
import app.ui.utils.LocalConfigValues
import be.zaltator.vrtnu.data.models.DynamicPageComponent

/**
 * The value from density() is used directly as a dp count for the padding above and below each
 * tile. For example, a density of 2.0 gives 2.dp at top and bottom. The remembered lambda is
 * rebuilt only when the title, line style or content builder differs from the previous
 * composition.
 */
@Composable
fun DynamicPageComponent.rememberPageRenderer(
    lineStyle: BroadcastTileConfig.LineStyle,
    spacing: Float,
    actionHandler: GlobalActions,
    bottomSafeArea: Boolean = false,
): LazyListScope.() -> Unit {
    // Capture dependencies before entering remember block
    val extraPx = LocalConfigValues.current.density()

    // Build the content
    val contentFn = this.pageContent(
        spacing = spacing,
        bottomSafeArea = bottomSafeArea,
        extraCriteria = BroadcastTileConfig(
            active = false,
            showDot = true,
            lineStyle = lineStyle,
            extraPadding = BroadcastTileConfig.BroadcastTilePadding(top = extraPx.dp, bottom = extraPx.dp)
        ),
        actionHandler = actionHandler,
        leadingInset = false
    )

    // Extract title if this is a TileList
    val componentTitle: String? = when (this) {
        is DynamicPageComponent.TileList -> this.data.title
        else -> null
    }

    // Remember the complete page renderer
    return remember<(LazyListScope) -> Unit>(componentTitle, lineStyle, contentFn) {
        { scope: LazyListScope ->
            // Add title if available
            if (componentTitle != null) {
                // The title row is added before contentFn runs, so it is this component's first
                // list item. Components other than TileList, or a TileList with a null title, get
                // no title row.
                scope.item {
                    ContentLayout(
                        content = {
                            VnuPlayerSwitcher(
                                broadcastTileConfig = BroadcastTileConfig(
                                    active = false,
                                    showDot = false,
                                    lineStyle = lineStyle
                                ),
                                content = {
                                    LabelText(
                                        text = componentTitle,
                                        fillMaxWidth = false
                                    )
                                }
                            )
                        }
                    )
                }
            }

            // Render the content
            contentFn(scope)
        }
    }
}
