package onePlayer

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.media3.session.legacy.e_2
import app.brush.stationTheme
import app.button.LoadingIndicator
import app.button.ProgressBar
import app.button.ScaledAnnotatedText
import app.button.TextStyleSpec
import cast.CastRouteController
import app.cast2.CastButton
import app.compose.screens.PlayerSwitcherItem
import app.compose.screens.TabRow
import app.consent.screen.MiniPlayerData
import app.consent.screen.PlayerCommand
import app.consent.screen.PlayerSheet
import app.consent.screen.isCompactWidth
import app.media.VideoModeEffect
import app.media3.MediaCard
import app.model.item.ContentType
import app.model.item.StreamType2
import app.playback3.PlayerSurface
import app.playback3.playbackController
import app.ui.typography.TypographyToken
import app.ui.utils.ButtonLocals
import app.ui.utils.ExpiryEffect
import app.ui.utils.ImageProfile
import app.theme.TokenSet
import be.zaltator.vrtnu.data.models.OnePlayerContentType
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.PlayerMode

// ─────────────────────────────────────────────────────────────────────────
// PlayerLayout — content with the player sheet on top: poster, titles, controls
// ─────────────────────────────────────────────────────────────────────────

/**
 * Full player layout. Renders the given content and the player sheet on top of it,
 * filled with the poster/video surface, title block, player controls, cast button,
 * progress bar, player mode switcher and context menu.
 */
@Composable
fun PlayerLayout(
    playerViewModel:    OnePlayerViewModel,
    mediaRouteViewModel: CastRouteController,
    content:            @Composable () -> Unit,
) {

    // Read the data once so the poster, mode switcher and mini player all draw from the same value
    // in one composition.
    val currentData =
        playerViewModel.dataState.value
    // When the current data's expiry is reached, the view model reloads it; with no data the
    // expiry passed here is null.
    ExpiryEffect(currentData?.expires) { playerViewModel.refresh() }

    Box(Modifier.fillMaxSize()) {
        // Drawn first, so the player sheet declared after it sits on top in the Box.
        content ()
        /* Sheet color, depending on what is playing. */
        val playerBackground = when (val command = playerViewModel.playingState.value) {
            is PlayerCommand.SeekCommand -> command.positionMs
            is PlayerCommand.LoadCommand -> stationTheme(command.url)?.base ?: TokenSet.current.background()
            else -> TokenSet.current.background()
        }
        val playerModalController = playerViewModel.playerModalController
        PlayerSheet(
            showPlayer = playerModalController,
            color = playerBackground,
            sheetBackground = { PlayerPoster(currentData) },
            sheetTitles = { PlayerTitles(playerViewModel) },
            sheetContent = {
                playerViewModel.renderPlayer(playerModalController)
            },
            castButton = {
                CastButton(
                    castRouteController = mediaRouteViewModel,
                    size = ButtonLocals.current.castButtonSize(),
                    iconSize = ButtonLocals.current.castIconSize(),
                )
            },
            progress = {
                ProgressBar(
                    fraction = playerViewModel.progressState.value.toFloat(),
                )
            },
            playerModes = {
                val data = currentData
                if (data != null && data.playerModes.size > 1) {
                    // The switcher appears only with two or more modes. The tab index maps
                    // straight back into data.playerModes because the items are built from that
                    // list in the same order.
                    TabRow(
                        items = data.playerModes.map { mode ->
                            PlayerSwitcherItem(label = mode.label, selected = mode.active)
                        },
                        onSelect = { index ->
                            playerViewModel.setMode(data.playerModes[index])
                        },
                    )
                }
            },
            contextMenu = { contextMenuDraggableState, offset, bottomPadding ->
                if (playerViewModel.contextMenuState.state.collectAsState().value.items.isNotEmpty()) {
                    // With no context menu items, no pill navigation is drawn at all.
                    renderPillNavigation(
                        draggableState = contextMenuDraggableState,
                        menuState = playerViewModel.contextMenuState,
                        offset = PillNavigationOffset(offset),
                        bottomPadding = bottomPadding,
                    )
                }
            },
            data = currentData?.let {
                // Without data the mini player gets null rather than empty fields.
                MiniPlayerData(
                    title = it.title,
                    subtitle = it.subtitle,
                    channelId = it.pageContentType.toContentType(),
                    streamId = it.activePlayerMode?.content?.toStreamType(),
                    playerState = playerViewModel.playerState,
                )
            },
            onTogglePlayPause = playbackController::togglePlayPause,
        )
    }
}

/**
 * An exhaustive when on the enum, so a new OnePlayerContentType value won't compile until it is
 * mapped here.
 */
private fun OnePlayerContentType.toContentType(): ContentType = when (this) {
    OnePlayerContentType.RadioEpisode -> ContentType.RadioEpisode
    OnePlayerContentType.Podcast -> ContentType.Podcast
    OnePlayerContentType.VideoEpisode -> ContentType.VideoEpisode
    OnePlayerContentType.AudioFragment -> ContentType.AudioFragment
    OnePlayerContentType.AudioLivestream -> ContentType.AudioLivestream
    OnePlayerContentType.VideoLivestream -> ContentType.VideoLivestream
    OnePlayerContentType.FutureRadioEpisode -> ContentType.FutureRadioEpisode
}

/**
 * Exhaustive like toContentType: every PlayerMode.Content value must map to a StreamType2.
 */
private fun PlayerMode.Content.toStreamType(): StreamType2 = when (this) {
    PlayerMode.Content.AudioOnDemand -> StreamType2.AudioOnDemand
    PlayerMode.Content.VideoOnDemand -> StreamType2.VideoOnDemand
    PlayerMode.Content.AudioLivestream -> StreamType2.AudioLivestream
    PlayerMode.Content.VideoLivestream -> StreamType2.VideoLivestream
}

/**
 * Poster area: a loading indicator without data, the video surface for video
 * content, and the image otherwise.
 */
@Composable
fun BoxScope.PlayerPoster(data: OnePlayerData?) {
    // Square while loading. Future radio episodes always use the poster ratio, even when their
    // active mode holds video content.
    val aspect: Float = if (data == null) 1.0f
    else if (data.pageContentType ==
        OnePlayerContentType.FutureRadioEpisode
    ) {
        ButtonLocals.current.posterRatio()
    } else {
        val content = data.activePlayerMode?.content
        if (content != null && PlayerMode.Content.isVideo(content)) ButtonLocals.current.videoPosterRatio() else ButtonLocals.current.posterRatio()
    }
    when {
        data == null -> Box(
            Modifier.aspectRatio(aspect).fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator()
        }

        // Only a video active mode shows the surface; a null mode or null content falls through to
        // the image branch.
        data.activePlayerMode?.content?.let { PlayerMode.Content.isVideo(it) } == true -> {
            VideoModeEffect()
            // With matchHeightConstraintsFirst the video box sizes from the incoming height first,
            // so a tight sheet height limits the surface before the full width is used.
            Box(e_2.j(Modifier.aspectRatio(aspect, matchHeightConstraintsFirst = true).fillMaxWidth())) {
                PlayerSurface()
            }
        }

        else -> {
            val config = LocalConfiguration.current
            val isLandscape = config.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
            val imageUrl = data.imageUrl
            val width = ButtonLocals.current.width()
            // Landscape and portrait get separate height caps so the image doesn't push the titles
            // and controls off screen.
            val maxHeight = if (isLandscape) ButtonLocals.current.landscapeHeight() else ButtonLocals.current.portraitHeight()
            // heightIn lets the card shrink to zero but never grow past maxHeight; the width value
            // is reserved at the top as Dp.
            MediaCard(
                modifier = Modifier.heightIn(0.dp, maxHeight).align(Alignment.TopCenter),
                imageUrl = imageUrl,
                imageAspect = aspect,
                isLiveRadioBadge = false,
                topReserved = Dp(width),
                imageProfile = ImageProfile.P_VRTMAX_SQUARE_960,
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────
// Title block
// ─────────────────────────────────────────────────────────────────────────

@Composable
fun PlayerTitles(playerViewModel: OnePlayerViewModel) {
    // Compact widths use fixed typography tokens; wider layouts take their styles from
    // ButtonLocals.
    val titleToken = if (isCompactWidth()) TextStyleSpec.Token(TypographyToken.Typography200Heavy) else TextStyleSpec.Named(ButtonLocals.current.titleStyle())
    val subtitleToken = if (isCompactWidth()) TextStyleSpec.Token(TypographyToken.Typography100Bold) else TextStyleSpec.Named(ButtonLocals.current.subtitleStyle())
    val gap = if (isCompactWidth()) ButtonLocals.current.compactSpacing() else ButtonLocals.current.wideSpacing()
    val data = playerViewModel.dataState.value
    // Before data arrives an empty title is still drawn, so the gap below it stays in place.
    val titleText = data?.title ?: ""
    val titleFill = TokenSet.current.textPrimary()
    ScaledAnnotatedText(
        text = titleText,
        tokens = titleToken,
        color = titleFill,
        maxLines = 3,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(bottom = gap),
    )
    // With a null subtitle the secondary line is left out entirely.
    val subtitleText = playerViewModel.dataState.value?.subtitle
    if (subtitleText != null) {
        val subtitleFill = TokenSet.current.textSecondary()
        ScaledAnnotatedText(
            text = subtitleText,
            tokens = subtitleToken,
            color = subtitleFill,
            isSecondary = true,
            maxLines = 3,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
