/*
 * Builds the full player screen: PlayerLayout draws the caller's content and lays a PlayerSheet
 * over it, filling each sheet slot from OnePlayerViewModel state. The view model's dataState feeds
 * the poster, the titles, the mode tabs and the mini-player data, playingState picks the sheet
 * accent, progressState drives the mini progress bar, and contextMenuState decides whether pill
 * navigation is shown. Two private mappers turn data-model enums into the app's ContentType and
 * StreamType2 for the mini player. PlayerPoster chooses between a loading indicator, the video
 * surface and an image card, and PlayerTitles renders a centred title with an optional subtitle,
 * sized by whether the width is compact.
 */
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
import androidx.compose.ui.draw.clipToBounds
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
import androidx.compose.ui.text.AnnotatedString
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

    // The data is read once here, and the poster, switcher and mini-player lambdas all capture
    // this value, so within one pass they agree on the same snapshot.
    val currentData =
        playerViewModel.dataState.value
    // Passes the loaded data's expiry, or null when nothing is loaded, to ExpiryEffect with the
    // view model's refresh as the callback.
    ExpiryEffect(currentData?.expires) { playerViewModel.refresh() }

    Box(Modifier.fillMaxSize()) {
        // Content is declared first inside the Box, so the sheet declared after it is stacked on
        // top.
        content ()
        /* Sheet color, depending on what is playing. */
        val playerBackground = when (val command = playerViewModel.playingState.value) {
            is PlayerCommand.SeekCommand -> TokenSet.current.background()
            is PlayerCommand.LoadCommand -> stationTheme(command.url)?.base ?: TokenSet.current.background()
            else -> TokenSet.current.background()
        }
        val playerModalController = playerViewModel.playerModalController
        // For the accent, only a LoadCommand whose url yields a station theme gets that theme's
        // base colour. A SeekCommand, any other command and an unthemed url all fall back to the
        // token background.
        PlayerSheet(
            modalDriver = playerModalController,
            accent = playerBackground,
            media = { PlayerPoster(currentData) },
            mediaTitle = { PlayerTitles(playerViewModel) },
            body = {
                playerViewModel.renderPlayer(playerModalController)
            },
            castButton = {
                CastButton(
                    mediaRouteViewModel = mediaRouteViewModel,
                )
            },
            miniPlayerProgressBar = {
                ProgressBar(
                    fraction = playerViewModel.progressState.value.toFloat(),
                )
            },
            renderPlayerTypeSwitcher = {
                val data = currentData
                if (data != null && data.playerModes.size > 1) {
                    // Tabs appear only with two or more modes. The selected index maps back into
                    // the same captured playerModes list, because the items are built from it in
                    // order: index 1 selects playerModes[1].
                    TabRow(
                        list = data.playerModes.map { mode ->
                            PlayerSwitcherItem(label = mode.label, active = mode.active)
                        },
                        onSelectionChanged = { index ->
                            playerViewModel.setMode(data.playerModes[index])
                        },
                    )
                }
            },
            renderContextMenu = { contextMenuDraggableState, offset, bottomPadding ->
                if (playerViewModel.contextMenuState.state.collectAsState().value.tabs.isNotEmpty()) {
                    // collectAsState subscribes to the context menu state, so the pills appear or
                    // vanish as the tab list becomes non-empty or empty. The sheet's offset goes
                    // to the tab content, and bottomPadding goes to the pills.
                    PillNavigationLayout.renderPillNavigation(
                        contextMenuDraggableState = contextMenuDraggableState,
                        stateHolder = playerViewModel.contextMenuState,
                        renderTabContent = ComponentListContent(offset),
                        offset = bottomPadding,
                    )
                }
            },
            miniPlayerData = currentData?.let {
                // Without data the mini player gets null. With data but no active mode,
                // playerContentType is null.
                MiniPlayerData(
                    title = it.title,
                    subtitle = it.subtitle,
                    pageContentType = it.pageContentType.toContentType(),
                    playerContentType = it.activePlayerMode?.content?.toStreamType(),
                    mediaState = playerViewModel.getPlayerState(),
                )
            },
            togglePlayPause = playbackController::togglePlayPause,
        )
    }
}

/**
 * The when has no else branch, so any new OnePlayerContentType value fails to compile until it is
 * mapped here. Each value maps to the ContentType value of the same name.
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
 * The same exhaustive one-to-one mapping applies, from the active mode's content kind to
 * StreamType2.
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
    // The aspect is 1.0 (square) with no data. A FutureRadioEpisode always uses the poster ratio.
    // Other content uses the video poster ratio only when the active mode's content is video, and
    // the poster ratio otherwise, including when there is no active mode.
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
        // While data is null, a square box centred on a LoadingIndicator holds the poster's place.
        data == null -> Box(
            Modifier.aspectRatio(aspect).fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator()
        }

        // This branch uses the same video test as the aspect calculation, but it does not exclude
        // FutureRadioEpisode, so the check order here differs from the one above.
        data.activePlayerMode?.content?.let { PlayerMode.Content.isVideo(it) } == true -> {
            VideoModeEffect()
            // matchHeightConstraintsFirst sizes the box from the height constraints before the
            // width. clipToBounds keeps the surface from drawing outside the box.
            Box(Modifier.aspectRatio(aspect, matchHeightConstraintsFirst = true).fillMaxWidth().clipToBounds()) {
                PlayerSurface()
            }
        }

        else -> {
            val config = LocalConfiguration.current
            val isLandscape = config.orientation ==
                    Configuration.ORIENTATION_LANDSCAPE
            val imageUrl = data.imageUrl
            // The card's height cap depends on orientation: the landscape height in landscape and
            // the portrait height otherwise.
            val maxHeight = if (isLandscape) ButtonLocals.current.landscapeHeight() else ButtonLocals.current.portraitHeight()
            // heightIn lets the card shrink to zero but never grow past maxHeight; the poster has no
            // border highlight.
            MediaCard(
                modifier = Modifier.heightIn(0.dp, maxHeight).align(Alignment.TopCenter),
                title = imageUrl,
                progressRatio = aspect,
                showBorder = false,
                profile = ImageProfile.P_VRTMAX_SQUARE_960,
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────
// Title block
// ─────────────────────────────────────────────────────────────────────────

@Composable
fun PlayerTitles(playerViewModel: OnePlayerViewModel) {
    // Compact width uses fixed typography tokens, while wider layouts take named styles from
    // ButtonLocals. The same check also chooses the subtitle style and the gap below the title.
    val titleToken = if (isCompactWidth()) TextStyleSpec.Token(TypographyToken.Typography200Heavy) else TextStyleSpec.Named(ButtonLocals.current.titleStyle())
    val subtitleToken = if (isCompactWidth()) TextStyleSpec.Token(TypographyToken.Typography100Bold) else TextStyleSpec.Named(ButtonLocals.current.subtitleStyle())
    val gap = if (isCompactWidth()) ButtonLocals.current.compactSpacing() else ButtonLocals.current.wideSpacing()
    val data = playerViewModel.dataState.value
    // With no data the title is an empty string, so the title block and its bottom gap are still
    // laid out.
    val titleText = data?.title ?: ""
    val titleFill = TokenSet.current.textPrimary()
    ScaledAnnotatedText(
        text = AnnotatedString(titleText),
        style = titleToken,
        color = titleFill,
        maxLines = 3,
        textDirection = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(bottom = gap),
    )
    // When the subtitle is null the second text is skipped entirely, but the padding under the
    // title remains.
    val subtitleText = playerViewModel.dataState.value?.subtitle
    if (subtitleText != null) {
        val subtitleFill = TokenSet.current.textSecondary()
        ScaledAnnotatedText(
            text = AnnotatedString(subtitleText),
            style = subtitleToken,
            color = subtitleFill,
            maxLines = 3,
            textDirection = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
