/*
 * Binds a Player2 to a PlayerControlsView. The init block wires each view callback to a handler,
 * adds an ErrorView overlay and registers the controller as a player listener. Player events
 * arrive through onEvent, which feeds the overlay, updates play state, tracks, ad labels and
 * progress, and then always recalculates whether controls are hidden for ads. User gestures go
 * through the seek helpers or through small action objects that receive this controller. refresh
 * rebuilds the view from the player's current state on resume and after a playlist loads, and
 * release cancels the view's jobs and unregisters the listener.
 */
package app.drawable

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import be.zaltator.mobile.lib.data.MetaPlaylistItem
import be.zaltator.mobile.lib.data.MetaPlaylistItemType
import be.zaltator.mobile.lib.data.enhancePlaylist
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.UiConfiguration
import app.player.EventListener
import app.player.Lifecycle
import app.player.PlaybackObserver
import app.player.PlayerControls
import app.player.PlayerEvent
import app.player.PlayerMode2
import app.player.PlayerState2
import app.player.PlayerState as PlayerState3
import app.player.Player2
import app.work.PlaylistItemFinder
import ui.fade.fadeIn
import ui.fade.fadeOut

/**
 * Takes a LifecycleCoroutineScope that is handed to the view, and a presentation mode fixed for
 * the controller's life; uiConfiguration can be replaced later through applyUiConfiguration.
 */
class PlayerController(
    context: Context,
    internal var player: Player2,
    lifecycleOwner: LifecycleCoroutineScope,
    private var uiConfiguration: UiConfiguration,
    cast: ControlsSetup?,
    private val presentationMode: PlayerMode2
) : DefaultLifecycleObserver, EventListener {

    /**
     * Playlist entries from the last Loaded state, searched on every time update to find the item
     * at the current time; null until then or when the media has no playlist.
     */
    internal var playlistItems: List<MetaPlaylistItem>? = null

    /**
     * Item found on the previous time update; comparing against it limits ad label changes to item
     * boundaries, and updateAdControls reads its skippable flag.
     */
    private var currentItem: MetaPlaylistItem? = null

    val playerView = PlayerControlsView(context, lifecycleOwner)
    private val overlayView = ErrorView(context)


    init {
        // The overlay fills the controls view and receives every player event through reporter
        // before any other handling.
        overlayView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        overlayView.setOnClickListener(ErrorRetryClickListener(overlayView, this))

        with(playerView) {
            onForwardClick = this@PlayerController::onForwardClick
            onBackwardClick = this@PlayerController::onBackwardClick
            onSeekBarProgressChanged = this@PlayerController::onSeekBarProgressChanged
            onSeekBarStop = this@PlayerController::onSeekBarStop
            onPlayPauseClick = this@PlayerController::onPlayPauseClick
            onAdSkipButtonClick = this@PlayerController::onAdSkipButtonClick
            onDoubleTap = this@PlayerController::onDoubleTap
            onMuteUnMuteClick = this@PlayerController::onMuteUnMuteClick
            onSubtitlesClick = this@PlayerController::onSubtitlesClick
            onAudioDescriptionClick = this@PlayerController::onAudioDescriptionClick
            // With picture-in-picture support the button flips the player's collapsed flag;
            // otherwise it runs PlayPauseOrFinishAction with 0.
            onPipClick = {
                if (PipViewController.supportsPictureInPicture) {
                    player.isCollapsed = !player.isCollapsed
                } else {
                    PlayPauseOrFinishAction(this@PlayerController, 0).invoke()
                }
            }
            onFullScreenClick = this@PlayerController::onFullScreenClick
            onRestartClick = this@PlayerController::onRestartClick
            onLiveIndicatorClick = this@PlayerController::onLiveIndicatorClick
            // The subtitle is set only here, while refresh later rewrites the title from the same
            // metadata.
            title = player.configuration?.metaData?.title
            subtitle = player.configuration?.metaData?.subtitle
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )

            // Copies the constructor's configuration flags into the view and writes the same value
            // back into the uiConfiguration field.
            applyUiConfiguration(uiConfiguration)
            addView(overlayView)
            // A null cast setup leaves the cast button untouched.
            cast?.let { setCastButton(it) }
        }
        // Registered last, so onEvent only runs once the view callbacks and overlay are in place.
        player.addListener(this)
    }

    private fun onForwardClick() {
        fastForward()
    }

    private fun onBackwardClick() {
        rewind()
    }

    private fun onPlayPauseClick() {
        TogglePlaybackAction(this).invoke()
    }

    private fun onAdSkipButtonClick() {
        // Skipping an ad is a seek to the end of the current item, done by the action.
        SeekToCurrentItemEndAction(this).invoke()
    }

    /**
     * Both sides of a double tap use the same path as the buttons, including the tap counter and
     * label animation.
     */
    private fun onDoubleTap(forward: Boolean) {
        if (forward) {
            fastForward()
        } else {
            rewind()
        }
    }

    private fun onMuteUnMuteClick() {
        ToggleMuteAction(this).invoke()
    }

    private fun onSubtitlesClick() {
        ToggleTextTracksAction(this).invoke()
    }

    private fun onAudioDescriptionClick() {
        ToggleAudioDescriptionAction(this).invoke()
    }

    private fun onFullScreenClick() {
        ToggleEngineAction(this).invoke()
    }

    private fun onRestartClick() {
        // Seeks to zero before play, so a paused or ended stream restarts from the beginning.
        with(player) { seekTo(0.0); play() }
    }

    private fun onLiveIndicatorClick() {
        SeekToPositionAction(this).invoke()
    }

    private fun onSeekBarStop(seekBar: SeekBar) {
        // The final bar position, in whole seconds, is passed to the player when the drag ends; on
        // live it counts from the start of the buffered range, as updateProgress sets it.
        val offset = if (player.isLive) player.bufferedRange?.start ?: 0.0 else 0.0
        // For example, on live with a buffered range starting at 1000.0 and the bar at 120, the
        // seek goes to 1120.0.
        player.seekTo(offset + seekBar.progress.toDouble())
        playerView.showControlsDelayed(0)
    }

    override fun onEvent(event: PlayerEvent, playbackConfiguration: Configuration) {
        overlayView.reporter(event)

        when (event) {
            is PlayerEvent.MetaDataUpdatedEvent -> {
                // Metadata images replace the background only while player.isFullscreen is true,
                // the same flag refresh copies into casting.
                if (player.isFullscreen) {
                    playerView.backgroundImage = event.metaData.image
                }
            }

            is PlayerEvent.VolumeChangedEvent -> {
                playerView.mutedState = event.isMuted
            }

            is PlayerEvent.PresentationModeChangedEvent -> {
                updatePlayState()
                updatePipAndFullScreen()
                // presentationMode is fixed at construction, so a full-screen controller hides
                // controls on every mode change event.
                if (presentationMode == PlayerMode2.FullScreen) {
                    playerView.hideControls(true)
                }
            }

            is PlayerEvent.StateUpdatedEvent -> when (val state = event.state) {
                is PlayerState2.Idle -> {
                    setPlayState(PlayerState3.LOADING)
                }

                is PlayerState2.Buffering -> {
                    // Buffering shows loading only when player.isFullscreen; otherwise the
                    // previous play state stays on screen.
                    if (player.isFullscreen) {
                        setPlayState(PlayerState3.LOADING)
                    }
                }

                is PlayerState2.Play -> {
                    playerView.restartClassificationsTimer(true)
                    setPlayState(PlayerState3.PLAYING)

                    updateTextTracks()
                    updateAudioDescription()
                }


                is PlayerState2.Pause -> {
                    setPlayState(PlayerState3.PAUSED)

                    updateTextTracks()
                    updateAudioDescription()
                    // setPlayState skips hideControls when uiEnabled is false, so this call still
                    // hides controls in that case when inline minimal controls are on.
                    if (uiConfiguration.inlineMinimalControls) {
                        playerView.hideControls(false)
                    }
                }

                is PlayerState2.Ended -> {
                    setPlayState(PlayerState3.ENDED)
                }

                is PlayerState2.Loaded -> {
                    // A media info without a playlist sets the list to null, which turns off ad
                    // detection in later time updates.
                    playlistItems = state.mediaInfo.playlist?.enhancePlaylist()?.content
                    refresh()
                }

                else -> {
                }
            }

            is PlayerEvent.TimeUpdateEvent -> {
                updateProgress()

                // check ad state
                val newItem = playlistItems?.let { PlaylistItemFinder.find(it, event.currentTime) }
                val lastItem = currentItem
                // The label is only rebuilt when the item changes, so its seconds are computed on
                // entering an item and not counted down on later ticks.
                if (newItem != lastItem) {
                    // Only skippable, non-standard items show a label, and only while not ended;
                    // any other item, or none, clears it.
                    if (!player.isEnded && newItem?.skippable == true && newItem.type != MetaPlaylistItemType.STANDARD) {
                        // For example, an item ending at 95 entered at currentTime 80.7 leaves 95
                        // minus 80, so 15 seconds.
                        val timeLeft = newItem.end - player.currentTime.toInt()
                        val label = "${newItem.type.label}: ${timeLeft} sec."
                        playerView.adSkipText = label
                    } else {
                        playerView.adSkipText = null
                    }
                    currentItem = newItem
                }
            }

            is PlayerEvent.AdBreakStartEvent -> {
                // An ad break start forces the playing state, whatever the last state event said.
                setPlayState(PlayerState3.PLAYING)
            }

            else -> {
            }
        }

        // Runs after every event, whichever branch ran.
        updateAdControls()
    }

    private fun updateAudioDescription() {
        (player as? PlaybackObserver)?.let {
            playerView.hasAudioDescriptionTracks = it.isPlaying
            playerView.hasVisibleAudioDescriptionTracks = it.isPaused
        } ?: run {
            // A player that is not a PlaybackObserver reports no audio description tracks.
            playerView.hasAudioDescriptionTracks = false
            playerView.hasVisibleAudioDescriptionTracks = false
        }
    }

    /**
     * Returning to the foreground rebuilds the whole view, since events may have been missed while
     * paused.
     */
    override fun onResume(owner: LifecycleOwner) {
        refresh()
    }

    private fun updateAdControls() {
        // Ended playback or an item marked non-skippable hides controls; a null item or a null
        // skippable flag counts as no ad, and the view is only written on change.
        val hasAd = player.isEnded || currentItem?.skippable == false
        if (playerView.hideControlsForAds != hasAd) {
            playerView.hideControlsForAds = hasAd
        }
    }

    internal fun updatePlayState() {
        // Without a play request the state is PAUSED even if playback ended; ENDED needs both a
        // request and an ended player.
        if (!playRequested) {
            setPlayState(PlayerState3.PAUSED)
        } else if (player.isEnded) {
            setPlayState(PlayerState3.ENDED)
        } else {
            setPlayState(PlayerState3.PLAYING)
        }
    }

    private fun updatePipAndFullScreen() {
        playerView.inPip = (player as? PlayerControls)?.isLive2 == true
        playerView.fullScreen = presentationMode == PlayerMode2.FullScreen
    }

    private fun updateTextTracks() {
        (player as? Lifecycle)?.let {
            playerView.hasTextTracks = it.isActive()
            playerView.hasVisibleTextTracks = it.isClosed()
        } ?: run {
            playerView.hasTextTracks = false
            playerView.hasVisibleTextTracks = false
        }
    }

    fun release() {
        // Cancels the view's three jobs and stops further onEvent calls; the controller keeps its
        // references to the view and player.
        playerView.hideControlsJob?.cancel(null)
        playerView.progressUpdateJob?.cancel(null)
        playerView.liveUpdateJob?.cancel(null)
        player.removeListener(this)
    }

    fun setAdOverlayVisible(overlayVisible: Boolean) {
        // Both branches turn the UI off, so later setPlayState calls only store playState without
        // showing or hiding controls; a visible overlay fades the container out with 200, a hidden
        // one sets it GONE at once.
        playerView.uiEnabled = false
        if (overlayVisible) {
            playerView.binding.container.fadeOut(200, true)
        } else {
            playerView.binding.container.visibility = View.GONE
        }
    }

    /**
     * Writes every view property from the player's current state, then calls refreshUi once all of
     * them are set.
     */
    internal fun refresh() {
        playerView.title = player.configuration?.metaData?.title
        updatePipAndFullScreen()
        updatePlayState()

        playerView.mutedState = player.isMuted
        updateTextTracks()
        updateAudioDescription()
        playerView.fullScreen = presentationMode == PlayerMode2.FullScreen
        playerView.casting = player.isFullscreen
        playerView.classificationIcons = player.configuration?.metaData?.classifications ?: emptyList()
        playerView.backgroundImage = player.configuration?.metaData?.image
        updateProgress()
        playerView.refreshUi()
    }

    internal fun rewind() {
        // If tap() returns 3 and seekBackward is 10.0, the label reads -30 sec while this call
        // still seeks back only 10.
        val seconds = playerView.backwardSeekClickCounter.tap() * uiConfiguration.seekBackward
        playerView.backwardLabel = "-${seconds.toInt()} sec"
        val backwardSeek = playerView.binding.backward
        backwardSeek.findViewById<View>(resources.ViewIds.label)?.fadeIn()
        // animate receives the previous job and its result replaces it in the view property.
        playerView.liveUpdateJob =
            backwardSeek.animate(playerView.liveUpdateJob)
        seekBy(-uiConfiguration.seekBackward)
    }

    internal fun seekBy(amount: Double) {
        // On live, a target outside bufferedRange, or any target when that range is null, is
        // dropped: with range 100 to 400, currentTime 105 and amount -10, 95 is below the start
        // and no seek happens. Non-live seeks are not clamped, and controls are shown either way.
        val newTime = player.currentTime + amount

        if (player.isLive) {
            val sr = player.bufferedRange
            if (sr != null && newTime <= sr.end && sr.start <= newTime) {
                player.seekTo(newTime)
            }
        } else {
            player.seekTo(newTime)
        }

        playerView.showControlsDelayed()
    }

    internal fun fastForward() {
        val seconds = playerView.forwardSeekClickCounter.tap() * uiConfiguration.seekForward
        playerView.forwardLabel = "+${seconds.toInt()} sec"
        val forwardSeek = playerView.binding.forward
        forwardSeek.findViewById<View>(resources.ViewIds.label)?.fadeIn()
        playerView.progressUpdateJob =
            forwardSeek.animate(job = playerView.progressUpdateJob)
        seekBy(uiConfiguration.seekForward)
    }

    /**
     * playState is always stored, but visibility only changes while uiEnabled: PAUSED hides,
     * PLAYING and ENDED show with a zero delay, and LOADING leaves controls as they are.
     */
    fun setPlayState(state: PlayerState3) {
        playerView.playState = state
        if (!playerView.uiEnabled) {
            return
        }
        when (state) {
            PlayerState3.PAUSED -> playerView.hideControls(false)
            PlayerState3.PLAYING -> playerView.showControls(false, 0)
            PlayerState3.ENDED -> playerView.showControls(false, 0)
            else -> {
            }
        }
    }

    internal fun updateProgress() {
        val currentTime = player.currentTime
        val dateRange = player.seekableRange

        // Non-live: bar max is the duration in whole seconds and the buffer mark is the end of
        // seekableRange, or 0 when it is null.
        if (!player.isLive) {
            playerView.liveStream = false
            playerView.seekBarMax = player.duration.toInt()
            playerView.seekBarBuffer = dateRange?.end?.toInt() ?: 0
            playerView.durationLabel = DateUtils.formatElapsedTime(player.duration.toLong())

            // While the user drags, position and label are not overwritten;
            // onSeekBarProgressChanged drives the label instead.
            if (!playerView.seekBarDragging) {
                playerView.seekBarProgress = currentTime.toInt()
                playerView.currentTimeLabel = "${DateUtils.formatElapsedTime(currentTime.toLong())} "
            }
        } else {
            playerView.durationLabel = ""
            playerView.liveStream = true
            // Without a buffered range the live bar keeps its previous values, though the duration
            // label is already cleared.
            val range = player.bufferedRange ?: return
            playerView.seekBarMax = range.end.toInt() - range.start.toInt()
            // The buffer mark is measured from the seekableRange start, or 0.0 when it is null,
            // while progress below counts from the bufferedRange start.
            playerView.seekBarBuffer = (currentTime - (dateRange?.start ?: 0.0)).toInt()

            if (!playerView.seekBarDragging) {

                // With a buffered range of 1000 to 1300 and currentTime 1280, max is 300, progress
                // 280 and realtime 20, giving the label "-00:20 " and the live indicator on, since
                // 20 is under 30.
                val realtime = range.end - currentTime

                playerView.seekBarProgress = (currentTime - range.start).toInt()
                playerView.currentTimeLabel = "-${DateUtils.formatElapsedTime(realtime.toLong())} "
                playerView.setLive(realtime < 30)
            }
        }
    }

    private fun onSeekBarProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        // Programmatic progress changes from updateProgress are ignored, so only user drags
        // rewrite the label.
        if (!fromUser) {
            return
        }

        if (!player.isLive) {
            playerView.currentTimeLabel = "${DateUtils.formatElapsedTime(progress.toLong())} "
        } else {
            // On live the label shows the distance from the end of seekableRange: a range length
            // of 300 and progress 250 give "-00:50 ".
            val range = player.seekableRange ?: return
            val realtime = DateUtils.formatElapsedTime((range.end - range.start - progress).toLong())
            playerView.currentTimeLabel = "-$realtime "
        }
    }

    /**
     * Stores the configuration that rewind, fastForward and the pause handler read later, and
     * copies its flags into the view; the seek amounts are truncated to Int for the view.
     */
    fun applyUiConfiguration(uiConfiguration: UiConfiguration) {
        this.uiConfiguration = uiConfiguration
        with(playerView) {
            fullScreenAllowed = uiConfiguration.allowFullscreen
            pipAllowed = uiConfiguration.showPipButton
            muteButtonAllowed = uiConfiguration.showMuteButton
            showVideoTitleFullscreen = uiConfiguration.showVideoTitleFullscreen
            showVideoTitleInline = uiConfiguration.showVideoTitleInline
            inlineMinimalControls = uiConfiguration.inlineMinimalControls
            backwardAmount = uiConfiguration.seekBackward.toInt()
            forwardAmount = uiConfiguration.seekForward.toInt()
            classificationsEnabled = uiConfiguration.isClassificationsEnabled
        }
    }
}
