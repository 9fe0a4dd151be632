package app.consent.screen

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import app.model.item.ContentType
import app.model.item.StreamType2

/**
 * The expanded player's media (poster or video surface, [content]) at [width] x [height] pixels,
 * with its titles ([contentTitle]) below it. While the context menu ([controller]) is pulled open
 * over it, the media fades out in step with the menu. [aspectRatio], [pageType] and [subtitle] (the
 * player content type) are what the size was worked out from; the media keeps that size for every
 * kind of content.
 */
@Composable
fun MediaContainer(
    driver: PlayerModalController,
    controller: AnchoredDraggableState<SheetState>,
    width: Float,
    height: Float,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    pageType: ContentType?,
    subtitle: StreamType2?,
    contentTitle: @Composable () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    val collapsedAt = controller.anchors.positionOf(SheetState.COLLAPSED)
    val expandedAt = controller.anchors.positionOf(SheetState.EXPANDED)
    val offset = controller.offset
    // 1 with the menu collapsed, 0 once it is fully open.
    val visible = if (offset.isNaN() || collapsedAt.isNaN() || expandedAt.isNaN() || collapsedAt == expandedAt) 1f
    else ((offset - expandedAt) / (collapsedAt - expandedAt)).coerceIn(0f, 1f)
    Column(
        modifier = modifier.fillMaxWidth().alpha(visible),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            Modifier
                .width(with(density) { width.toDp() })
                .height(with(density) { height.toDp() }),
            contentAlignment = Alignment.Center,
            content = content,
        )
        contentTitle()
    }
}
