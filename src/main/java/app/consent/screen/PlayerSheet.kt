/*
 * Draws a vertically draggable player sheet holding a mini player, a media column and a context
 * menu. PlayerSheet returns early until rememberModalLayout reports the modal laid out. After
 * that, the drag state from OnePlayerProvider.LocalModalDriver sets the sheet's vertical offset
 * and its corner radius. On tablet landscape that state also sets a side panel's alpha through
 * expansionFraction. On other layouts the context menu is drawn inside the player area.
 * drawPlaceholder paints the backdrop behind the player column, and isCompactWidth reports short
 * portrait screens.
 */
package app.consent.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.brush.AngledLinearGradient
import app.brush.LocalScreenDimensions
import app.brush.isTabletLandscape
import app.compose.screens.bottomBarHeight
import app.design.themeColors
import app.design.themeDimensions
import app.model.item.ContentType
import app.model.item.StreamType2
import app.ui.utils.LocalConfigValues
import app.ui.utils.LocalTokenSet

/**
 * Paints a backdrop pinned to the bottom-start of the enclosing Box: a 268dp gradient strip above
 * a solid strip of miniPlayerHeight. The gradient's last stop is the same placeholderBackground
 * used by the solid strip.
 */
@Composable
fun BoxScope.drawPlaceholder() {
    val background = LocalTokenSet.current.placeholderBackground
    val colors = listOf(
        LocalTokenSet.current.placeholderGradientStart,
        background
    )
    val brush = AngledLinearGradient(colors, angleDegrees = -90f)
    Column(
        Modifier.align(Alignment.BottomStart)
    ) {
        Box(
            Modifier
                .fillMaxWidth(1f)
                .height(268.dp)
                .background(brush)
        )
        // Fills the mini player's height with a flat color, so content laid over the bottom of the
        // sheet has a solid background behind it.
        Box(
            Modifier
                .fillMaxWidth(1f)
                .height(miniPlayerHeight())
                .background(background, RectangleShape)
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerSheet(
    modalDriver: PlayerModalController,
    modifier: Modifier = Modifier,
    accent: Color?,
    media: @Composable BoxScope.() -> Unit,
    mediaTitle: @Composable () -> Unit,
    body: @Composable () -> Unit,
    castButton: @Composable () -> Unit,
    miniPlayerProgressBar: @Composable () -> Unit,
    renderPlayerTypeSwitcher: @Composable () -> Unit,
    renderContextMenu: @Composable (AnchoredDraggableState<SheetState>, Dp, Dp) -> Unit,
    miniPlayerData: MiniPlayerData?,
    togglePlayPause: () -> Unit,
) {
    val density = LocalDensity.current
    // The drag states exist once the modal has been laid out.
    if (!rememberModalLayout(modalDriver)) return
    // This driver's state, not modalDriver's, supplies the offset, the drag handling and the side
    // panel fraction used below.
    val driver = OnePlayerProvider.LocalModalDriver.current
    val state = driver.state
    val isTabletLandscape = isTabletLandscape()

    // Only player content whose type passes StreamType2::isVideo gets videoAspectRatio. Every
    // other case uses audioAspectRatio, including null miniPlayerData.
    val aspectRatio = if (miniPlayerData?.playerContentType?.let(StreamType2::isVideo) == true) {
        LocalConfigValues.current.videoAspectRatio
    } else if (miniPlayerData?.playerContentType?.let(StreamType2::isAudio) != true &&
        miniPlayerData?.pageContentType != ContentType.FutureRadioEpisode
    ) {
        LocalConfigValues.current.audioAspectRatio
    } else {
        LocalConfigValues.current.audioAspectRatio
    }

    val mediaWidth = themeDimensions().mediaWidth
    // Media height follows the chosen aspect ratio. With a 360dp media width and a ratio of 0.5 it
    // is 180dp. The same height is passed to the mini player as its artwork width.
    val mediaHeight = mediaWidth * aspectRatio
    val mediaWidthPx = with(density) { mediaWidth.toPx() }
    val mediaHeightPx = with(density) { mediaHeight.toPx() }
    val bottomBarPx = with(density) { bottomBarHeight().toPx() }

    // Golden-ratio split between the player area and the side panel.
    val sidePanelWeight = 1 - 0.61804694f

    // targetValue changes as soon as a drag commits toward an anchor, so the corners round or
    // square off before the sheet settles.
    val cornerRadius =
        if (state.targetValue == OnePlayerModalState.COLLAPSED) themeDimensions().sheetCornerRadius else 0.dp

    // On tablet landscape the panel width is the configured modal width in pixels divided by
    // 1.618. For example, 2000px gives about 1236px, which is then converted to dp.
    val maxWidthP: Dp = if (isTabletLandscape) {
        with(density) { (modalDriver.configured.width / 1.618f).toDp() }
    } else {
        LocalScreenDimensions.current.width
    }
    // Phones reserve the bottom inset plus the bottom bar. For example, 60px + 150px against a
    // configured height of 2400px leaves 2190px for maxHeightP. Tablet landscape reserves nothing.
    val bottomInset =
        if (!isTabletLandscape) modalDriver.insetsProvider.bottomPadding + bottomBarPx else 0f
    val maxHeightP: Dp =
        with(density) { (modalDriver.configured.height - bottomInset).toDp() }

    val gradientColor = themeColors().playerBackground
    // The brush is rebuilt when accent or the player background changes. A null accent falls back
    // to the player background, so both stops share one color at 70% alpha.
    val brush = remember(accent, gradientColor) {
        val background = accent ?: gradientColor
        AngledLinearGradient(
            listOf(
                gradientColor.copy(alpha = 0.7f),
                background.copy(alpha = 0.7f)
            ), angleDegrees = -45f,
            stops = listOf(0.11f, 0.96f)
        )
    }

    // offset is read during composition and truncated to whole pixels in absoluteOffset, so the
    // sheet moves down by the drag state's current offset.
    val offset = state.offset
    // The solid gradientColor background is drawn first, and the 70%-alpha brush is layered on it.
    // The sheet never shows what lies beneath, even where the accent is translucent.
    Box(
        modifier = modifier
            .absoluteOffset { IntOffset(0, offset.toInt()) }
            .fillMaxSize(1f)
            .anchoredDraggable(driver.state, Orientation.Vertical)
            .shadow(
                24.dp,
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            )
            .background(gradientColor, RectangleShape)
            .background(brush)
            .semantics(mergeDescendants = false) { isTraversalGroup = true }
    ) {
        // Box stacks children in declaration order, so the mini player is drawn first and the
        // full-size Row below draws over it.
        OnePlayerMiniPlayer(
            contextMenuState = modalDriver.standard,
            data = miniPlayerData,
            artworkWidth = mediaHeight,
            modalDriver = modalDriver,
            onTogglePlayPause = togglePlayPause,
            backgroundColor = accent,
        ) {
            miniPlayerProgressBar()
        }

        // The player area takes weight 0.61804694 and, on tablet landscape, the side panel takes
        // the remaining sidePanelWeight of about 0.382. On phones the player area is the only
        // child and fills the row.
        Row(modifier = Modifier.fillMaxSize(1f)) {
            Box(
                Modifier
                    .fillMaxSize(1f)
                    .weight(0.61804694f, fill = true)
            ) {
                drawPlaceholder()

                // clipToBounds keeps the media and body from drawing outside the player area while
                // the sheet is dragged.
                Column(
                    Modifier
                        .clipToBounds()
                        .fillMaxSize(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(Modifier.fillMaxWidth(1f)) {
                        miniPlayerBar(
                            Modifier
                                .padding(
                                    top = themeDimensions().miniPlayerTopPadding,
                                    bottom = themeDimensions().miniPlayerBottomPadding
                                ),
                            contextMenuState = modalDriver.standard,
                            renderCastButton = castButton,
                            renderPlayerTypeSwitcher = renderPlayerTypeSwitcher,
                        )
                    }

                    // Modifier.weight(1f) gives the media container all vertical space left
                    // between the mini player bar and the body row.
                    MediaContainer(
                        driver = modalDriver,
                        controller = modalDriver.standard,
                        width = mediaWidthPx,
                        height = mediaHeightPx,
                        aspectRatio = aspectRatio,
                        modifier = Modifier.weight(1f),
                        pageType = miniPlayerData?.pageContentType,
                        subtitle = miniPlayerData?.playerContentType,
                        contentTitle = mediaTitle,
                    ) {
                        media()
                    }

                    Row(verticalAlignment = Alignment.Bottom) {
                        body()
                    }
                }
                // The context menu is drawn in exactly one place: here on phones, or in the side
                // panel on tablet landscape.
                if (!isTabletLandscape) {
                    renderContextMenu(modalDriver.standard, maxWidthP, maxHeightP)
                }
            }

            if (isTabletLandscape) {
                val fraction = expansionFraction(driver.state)
                // The panel fades with the expansion fraction. When the fraction is exactly 0 it
                // is also shifted right by its own width, so a collapsed sheet shows no panel.
                Column(
                    modifier = Modifier
                        .width(maxWidthP)
                        .weight(sidePanelWeight, fill = true)
                        .fillMaxHeight(1f)
                        .alpha(expansionFraction(driver.state))
                        .background(themeColors().sidePanelBackground, RectangleShape)
                        .offset(x = if (fraction == 0f) maxWidthP else 0.dp, y = 0.dp)
                ) {
                    renderContextMenu(modalDriver.standard, maxWidthP, maxHeightP)
                }
            }
        }
    }
}

/**
 * Maps the drag state to a 0..1 expansion value, where 1 is fully expanded. Dragging from EXPANDED
 * toward COLLAPSED with progress 0.25 gives 0.75. Dragging from COLLAPSED toward EXPANDED with the
 * same progress gives 0.25. Resting at COLLAPSED, or any other pair, gives 0.
 */
@OptIn(ExperimentalFoundationApi::class)
fun expansionFraction(state: AnchoredDraggableState<OnePlayerModalState>): Float {
    val from = state.currentValue
    val to = state.targetValue

    val fraction = state.progress
    return when {
        from == OnePlayerModalState.EXPANDED && to == OnePlayerModalState.EXPANDED -> 1f
        from == OnePlayerModalState.EXPANDED && to == OnePlayerModalState.COLLAPSED -> {
            (0f * fraction + 1f * (1 - fraction))
        }

        from == OnePlayerModalState.COLLAPSED && to == OnePlayerModalState.EXPANDED ->
            (1f * fraction + 0f * (1 - fraction))

        else -> 0f
    }
}

/**
 * True only for portrait screens shorter than 700dp. A 400x650dp screen qualifies, while 800x650dp
 * fails because it is wider than tall.
 */
@Composable
fun isCompactWidth(): Boolean {
    val compactScreen = LocalScreenDimensions.current
    return (compactScreen.height < 700.dp && compactScreen.height > compactScreen.width)

}
