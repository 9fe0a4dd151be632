/*
 * Renders the player bar that sits above a modal player, and fades and slides it as either that
 * modal or a context menu is dragged between anchors. OnePlayerMiniPlayer reads the drag offset of
 * whichever AnchoredDraggableState is in charge. It turns that offset into a horizontal shift, an
 * alpha and a top padding. It then lays out an artwork gap, the titles from MiniPlayerTitles and
 * the buttons from MiniPlayerContent above an optional progress bar. Taps flow back out: the
 * titles expand the modal or collapse the context menu, close hides the modal, and play/pause goes
 * to the caller's callback.
 */
package app.consent.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import components.AngledGradient
import components.IconSource
import components.isLandscape
import app.icons.IconType
import kotlinx.coroutines.launch
import app.model.item.ContentType
import modifiers.withAlpha
import theme.ThemeColors
import util.mapRange
import widgets.ActionIconButton
import widgets.MiniPlayerText
import widgets.MiniPlayerTextInset
import widgets.TextSizing

@Composable
fun MiniPlayerContent(
    showPlayPause: Boolean = true,
    playbackState: PlaybackState?,
    contentType: ContentType?,
    expanded: Boolean,
    onTogglePlayPause: () -> Unit,
    onClose: () -> Unit
) {
    // Only a playing item gets an active icon, and a playing AudioLivestream shows Stop instead;
    // paused, loading, null or any other state falls back to the plain PlayPause icon.
    val icon = if (playbackState == PlaybackState.PLAYING)
        if (contentType == ContentType.AudioLivestream)
            IconSource.ComposeIcon(IconType.Stop)
        else
            IconSource.ComposeIcon(IconType.PlayPauseActive)
    else
        IconSource.ComposeIcon(IconType.PlayPause)

    // End arrangement keeps the buttons flush right even when the play/pause button is left out.
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Render play/pause button unless the caller hides it
        if (showPlayPause) {
            val iconSize = ThemeColors.dimens.miniPlayerIconSize
            val buttonSize = ThemeColors.dimens.miniPlayerButtonSize
            val tint = ThemeColors.colors.miniPlayerButtonTint
            // A null playback state counts as loading, so the button shows its loading form until
            // a first state arrives.
            val isLoading = playbackState == null || playbackState == PlaybackState.LOADING
            ActionIconButton(
                Modifier
                    .clip(RoundedCornerShape(ThemeColors.dimens.miniPlayerButtonCornerRadius))
                    .background(ThemeColors.colors.miniPlayerButtonBackground),
                icon,
                buttonSize,
                iconSize,
                tint,
                false,
                isLoading,
                onTogglePlayPause,
                contentDescription = when (playbackState) {
                    // Any state not listed here, including null, is announced as Loading.
                    PlaybackState.LOADING -> "Loading"
                    PlaybackState.PLAYING -> "Pause"
                    PlaybackState.PAUSED -> "Play"
                    else -> "Loading"
                },
            )
        }

        // Render close button only while the player is not expanded
        if (!expanded) ActionIconButton(
            Modifier.padding(start = ThemeColors.dimens.closeButtonSpacing),
            IconSource.ComposeIcon(IconType.Close),
            ThemeColors.dimens.closeButtonSize,
            ThemeColors.dimens.closeButtonSize,
            onClick = onClose,
            contentDescription = "Sluit media-speler"
        )
    }
}

/**
 * Draws nothing while the modal is HIDDEN. Anchor positions are read from the live states on each
 * recomposition. requireOffset throws while a state has no offset yet, so whichever state is in
 * charge must have its anchors set before this runs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnePlayerMiniPlayer(
    modifier: Modifier = Modifier,
    contextMenuState: AnchoredDraggableState<ContextMenuAnchor>,
    data: MiniPlayerData?,
    artworkWidth: Dp,
    modalDriver: PlayerModalController,
    onTogglePlayPause: () -> Unit,
    backgroundColor: Color?,
    renderProgressBar: @Composable () -> Unit,
) {
    val modalHost = LocalOnePlayerModalHost.current
    // Nothing to show while the modal player is hidden
    if (modalHost.state.currentValue == OnePlayerModalState.HIDDEN) return

    val scope = rememberCoroutineScope()
    val isLandscape = isLandscape()
    // The context menu only takes over once the modal has settled and only in portrait, so a modal
    // drag in progress or a landscape layout keeps the modal in charge.
    val isModalSettled by isModalSettledAsState(modalHost.state)
    val isContextMenuEnabled by isContextMenuEnabledAsState(contextMenuState)
    // In portrait the context menu drives the transitions instead of the modal
    val useContextMenu = !isLandscape && isModalSettled && isContextMenuEnabled

    val artworkHeight = ThemeColors.dimens.artworkHeight
    val miniPlayerHeight = miniPlayerHeight()
    val contentType = data?.contentType

    val containerWidth = modalDriver.size.width.toFloat()
    val topInsetPx = with(LocalDensity.current) { modalDriver.insets.top.toPx() }
    // derivedStateOf makes these trigger recomposition only when the COLLAPSED check flips, not on
    // every drag frame.
    val progressVisibleInContextMenu = remember {
        derivedStateOf { contextMenuState.currentValue == ContextMenuAnchor.COLLAPSED }
    }
    val progressVisibleInModal = remember {
        derivedStateOf { modalHost.state.currentValue == OnePlayerModalState.COLLAPSED }
    }
    // The progress bar shows only while the controlling state rests at COLLAPSED, and never for
    // FutureRadioEpisode items, which also lose their play/pause button below.
    val showProgressBar = if (useContextMenu) {
        progressVisibleInContextMenu.value && contentType != ContentType.FutureRadioEpisode
    } else {
        progressVisibleInModal.value && contentType != ContentType.FutureRadioEpisode
    }

    // Horizontal slide of the content, following the drag position
    val offsetX = (if (useContextMenu) {
        // The offset is mapped from the COLLAPSED-to-EXPANDED anchor span onto
        // containerWidth-to-0. With a 1080 px container, the content sits 1080 px to the right
        // while the context menu is collapsed and at 0 once it is expanded.
        mapRange(
            contextMenuState.requireOffset(),
            contextMenuState.anchors.positionOf(ContextMenuAnchor.COLLAPSED),
            contextMenuState.anchors.positionOf(ContextMenuAnchor.EXPANDED),
            containerWidth,
            0f
        )
    } else {
        val modalState = modalHost.state
        // For the modal the span runs the other way, EXPANDED to COLLAPSED, so the content slides
        // out to the right as the modal opens and rests at 0 when it collapses.
        mapRange(
            modalState.requireOffset(),
            modalState.anchors.positionOf(OnePlayerModalState.EXPANDED),
            modalState.anchors.positionOf(OnePlayerModalState.COLLAPSED),
            containerWidth,
            0f
        )
    }).toInt()
    // The bar counts as expanded whenever the context menu drives it, which hides the close
    // button, insets the progress bar and makes a title tap collapse the menu. Otherwise it
    // follows the menu's target anchor, so it flips as soon as a drag is headed to EXPANDED.
    val expanded = useContextMenu || contextMenuState.targetValue == ContextMenuAnchor.EXPANDED
    // Alpha uses the same spans as offsetX. It is 0 at the context menu's COLLAPSED anchor or the
    // modal's EXPANDED anchor, and 1 at the opposite anchor.
    val alpha = if (useContextMenu) {
        mapRange(
            contextMenuState.requireOffset(),
            contextMenuState.anchors.positionOf(ContextMenuAnchor.COLLAPSED),
            contextMenuState.anchors.positionOf(ContextMenuAnchor.EXPANDED),
            0f,
            1f
        )
    } else {
        val modalState = modalHost.state
        mapRange(
            modalState.requireOffset(),
            modalState.anchors.positionOf(OnePlayerModalState.EXPANDED),
            modalState.anchors.positionOf(OnePlayerModalState.COLLAPSED),
            0f,
            1f
        )
    }
    // Only the context menu pushes the bar down, from 0 when collapsed to the full top inset in
    // pixels when expanded; the value is converted back to Dp in the modifier below.
    val topPadding = if (useContextMenu) {
        mapRange(
            contextMenuState.requireOffset(),
            contextMenuState.anchors.positionOf(ContextMenuAnchor.COLLAPSED),
            contextMenuState.anchors.positionOf(ContextMenuAnchor.EXPANDED),
            0f,
            topInsetPx
        )
    } else 0f

    val fallbackColor = ThemeColors.colors.miniPlayerBackground
    // Keyed on both colours, so the gradient is rebuilt only when one of them changes. It runs
    // from a transparent theme colour to the given colour, or the theme colour when that is null,
    // at half alpha.
    val backgroundBrush = remember(backgroundColor, fallbackColor) {
        AngledGradient(
            colors = listOf(
                fallbackColor.copy(alpha = 0f),
                (backgroundColor ?: fallbackColor).copy(alpha = 0.5f)
            ),
            angleInDegrees = 90f,
            useAsCssAngle = false,
        )
    }

    // Top padding is applied outside the fixed height, so the bar grows by topPadding instead of
    // squeezing its content. withAlpha fades the gradient together with everything else.
    Column(
        modifier = modifier
            .padding(top = with(LocalDensity.current) { topPadding.toDp() })
            .height(miniPlayerHeight)
            .withAlpha(alpha)
            .background(backgroundBrush)
            .fillMaxWidth()
    ) {
        // The spacer's aspect ratio artworkWidth / artworkHeight at height artworkHeight makes it
        // exactly artworkWidth wide; for example, 64 by 48 dp gives a 64 dp gap.
        Row(
            modifier = Modifier.padding(horizontal = ThemeColors.dimens.miniPlayerHorizontalPadding)
        ) {
            // Keeps room for the artwork
            Spacer(
                modifier = Modifier
                    .padding(top = ThemeColors.dimens.artworkTopPadding)
                    .height(artworkHeight)
                    .aspectRatio(artworkWidth / artworkHeight)
            )
            // Only this inner row is shifted, so the artwork gap stays put while the titles and
            // buttons slide. The lambda form of offset applies the shift at placement.
            Row(
                modifier = Modifier.offset { IntOffset(offsetX, 0) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    MiniPlayerTitles(data?.title, data?.subtitle) {
                        // A coroutine is needed because animateTo suspends. An expanded bar
                        // collapses the context menu; otherwise the modal is asked to expand.
                        scope.launch {
                            if (expanded) contextMenuState.animateTo(
                                ContextMenuAnchor.COLLAPSED
                            ) else modalDriver.setExpandedState(OnePlayerModalState.EXPANDED)
                        }
                    }
                }
                // Closing sets the modal to HIDDEN, which makes OnePlayerMiniPlayer return early
                // on its next run.
                MiniPlayerContent(
                    showPlayPause = data?.contentType != ContentType.FutureRadioEpisode,
                    playbackState = data?.playbackState,
                    contentType = data?.contentType,
                    expanded = expanded,
                    onTogglePlayPause = onTogglePlayPause,
                    onClose = { modalDriver.setExpandedState(OnePlayerModalState.HIDDEN) },
                )
            }
        }

        // When expanded, the progress bar is inset like the content row; otherwise it spans the
        // full width.
        AnimatedVisibility(
            visible = showProgressBar,
            modifier = Modifier
                .height(ThemeColors.dimens.progressBarHeight)
                .padding(
                    horizontal = if (expanded) ThemeColors.dimens.miniPlayerHorizontalPadding else 0.dp
                )
                .fillMaxWidth()
        ) {
            renderProgressBar()
        }
    }
}

/**
 * Lays out the title and subtitle as a single tappable block that fills the bar above the progress
 * bar.
 */
@Composable
fun MiniPlayerTitles(primaryTitle: String?, subTitle: String?, onClick: () -> Unit) {
    // Subtracting the progress bar height lets the centred titles sit in the space above the bar
    // instead of overlapping it.
    val height = miniPlayerHeight() - ThemeColors.dimens.progressBarHeight
    // The title's start padding is reduced by MiniPlayerTextInset and the subtitle adds the inset
    // back, so the subtitle starts at titlesHorizontalPadding and the title starts that inset
    // further left. mergeDescendants makes both texts a single accessibility node, and the whole
    // column takes the click, not only the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(
                start = ThemeColors.dimens.titlesHorizontalPadding - MiniPlayerTextInset,
                end = ThemeColors.dimens.titlesHorizontalPadding
            )
            .semantics(mergeDescendants = true) {}
            .clickable { onClick() }, // Apply the clickable modifier for the entire content
        verticalArrangement = Arrangement.Center,
    ) {
        // A null title or subtitle is simply left out; with both null, the clickable column is
        // still laid out, just empty.
        primaryTitle?.let {
            MiniPlayerText(
                it,
                TextSizing.Fixed(ThemeColors.dimens.titleTextSize),
                ThemeColors.colors.miniPlayerTitleColor,
                isBold = true,
                maxLines = 1,
                isHeading = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        subTitle?.let {
            MiniPlayerText(
                it,
                TextSizing.Fixed(ThemeColors.dimens.subtitleTextSize),
                ThemeColors.colors.miniPlayerSubtitleColor,
                maxLines = 1,
                modifier = Modifier.padding(start = MiniPlayerTextInset)
            )
        }
    }
}
