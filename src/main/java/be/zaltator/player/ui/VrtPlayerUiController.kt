/*
 * Connects a player to an on-screen controls view that holds a full-size clickable overlay,
 * turning control clicks into player calls and player events into control state. The constructor
 * wires each control callback, applies the UI configuration, restores any saved controls state and
 * then registers as a player listener. release() removes that listener and cancels the controls'
 * pending jobs. Events enter through onPlayerEvent, which updates the affected controls and then
 * recomputes whether controls are hidden for ads. refreshUi re-reads the full player state on
 * every lifecycle resume and after a playlist loads, while playlistItems and currentItem track the
 * playlist entry last reported by an item change.
 */
package be.zaltator.player.ui

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import animation.fadeIn
import animation.pulse
import be.zaltator.mobile.lib.data.MetaPlaylistItem
import be.zaltator.mobile.lib.data.MetaPlaylistItemType
import be.zaltator.mobile.lib.data.enhancePlaylist
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.UiConfiguration
import playback.AudioDescriptionPlayer
import playback.PipMode
import playback.PipPlayer
import playback.PipState
import playback.PlayState
import playback.PlaybackState
import playback.Player
import playback.PlayerEvent
import playback.PlayerListener
import app.player.PlayerMode2 as PresentationMode
import playback.TextTrackPlayer
import views.ControlsState
import views.OverlayView
import views.PlayerControls

internal class VrtPlayerUiController(
    context: Context,
    private var player: Player,
    scope: LifecycleCoroutineScope,
    private var uiConfiguration: UiConfiguration,
    savedState: ControlsState?,
    private val presentationMode: PresentationMode
) : DefaultLifecycleObserver,
    PlayerListener {

    /**
     * The controls view holds the hide and seek jobs that release() cancels, and the
     * overlayVisibleFlag that applyPlayState checks.
     */
    private val controls = PlayerControls(context, scope)
    private val overlay = OverlayView(context)

    init {
        overlay.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener { onOverlayClick() }
        }
        // Saved state is restored only after the callbacks, configuration and overlay are in
        // place.
        controls.apply {
            setOnAdSkipButtonClick(::onAdSkipButtonClick)
            setOnBackwardClick(::onBackwardClick)
            setOnDoubleTap(::onDoubleTap)
            setOnForwardClick(::onForwardClick)
            setOnFullScreenClick(::onFullScreenClick)
            setOnLiveIndicatorClick(::onLiveIndicatorClick)
            setOnPlayPauseClick(::onPlayPauseClick)
            setOnRestartClick(::onRestartClick)
            setOnSeekBarProgressChanged(::onSeekBarProgressChanged)
            setOnSeekBarStop(::onSeekBarStop)
            setOnSubtitlesClick(::onSubtitlesClick)
            setOnAudioDescriptionClick(::onAudioDescriptionClick)
            setOnPipClick(::onPipClick)
            setOnMuteUnMuteClick(::onMuteUnMuteClick)
            setTitle(player.configuration?.metaData?.title)
            setSubtitle(player.configuration?.metaData?.subtitle)
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            applyUiConfiguration(uiConfiguration)
            addView(overlay)
            savedState?.also { restore(it) }
        }
        // Registration comes last, so no event reaches onPlayerEvent before the controls are
        // wired. release() must undo it.
        player.addListener(this)
    }

    // region Ads

    var playlistItems: List<MetaPlaylistItem>? = null
    /**
     * Compared by equality on ItemChange, so the skip text is only rewritten when the resolved
     * item differs from this one.
     */
    var currentItem: MetaPlaylistItem? = null

    // endregion Ads

    // region Lifecycle

    override fun onResume(owner: LifecycleOwner) {
        // Resuming re-reads all player state rather than relying only on events received so far.
        refreshUi()
    }

    // endregion Lifecycle

    // region Update methods

    fun updateHideControlsForAds() {
        // A null item or a null skippable value does not hide the controls. Only a playing ad or
        // an item whose skippable flag is explicitly false hides them.
        val hide = player.isAdPlaying || currentItem?.skippable == false
        if (controls.hideControlsForAds != hide) {
            controls.hideControlsForAds = hide
        }
    }

    fun updatePlayPauseState() {
        if (player.isPaused) {
            applyPlayState(PlayState.PAUSED)
        } else {
            applyPlayState(PlayState.PLAYING)
        }
    }

    fun updatePipState() {
        // A player that is not a PipPlayer is treated as not in picture-in-picture.
        val inPip = (player as? PipPlayer)?.isInPip() == true
        controls.setInPip(inPip)
        controls.setFullScreen(presentationMode == PresentationMode.FullScreen)
    }

    fun updateTextTracksState() {
        val textTrackPlayer = player as? TextTrackPlayer
        // Players without text-track support report no tracks and no visible tracks.
        controls.setHasTextTracks(textTrackPlayer?.hasTextTracks() ?: false)
        controls.setHasVisibleTextTracks(textTrackPlayer?.hasVisibleTextTracks() ?: false)
    }

    fun updateAudioDescriptionState() {
        val adplayer = player as? AudioDescriptionPlayer
        controls.setHasAudioDescriptionTracks(adplayer?.hasAudioDescriptionTracks() ?: false)
        controls.setHasVisibleAudioDescriptionTracks(adplayer?.hasVisibleAudioDescriptionTracks() ?: false)
    }

    /**
     * On-demand streams use absolute seconds on the seek bar. Live streams use offsets from the
     * start of the seekable range.
     */
    fun updateSeekBar() {
        val currentTime = player.currentTime
        val bufferedRange = player.bufferedRange
        val isLive = player.isLive
        if (!isLive) {
            controls.setLiveStream(false)
            // The seek bar works in whole seconds, so the duration is truncated.
            controls.setSeekBarMax(player.duration.toInt())
            controls.setSeekBarBuffer(bufferedRange?.b?.toInt() ?: 0)
            val durationText = DateUtils.formatElapsedTime(player.duration.toLong())
            controls.setDurationLabel(durationText)

            // Progress and label are left alone while the user drags, so periodic updates don't
            // move the thumb under their finger.
            if (!controls.isSeekInProgress) {
                controls.setSeekBarProgress(currentTime.toInt())
                val currentTimeText = DateUtils.formatElapsedTime(currentTime.toLong())
                controls.setCurrentTimeLabel("$currentTimeText ")
            }
        } else {
            controls.setDurationLabel("")
            controls.setLiveStream(true)
            val seekableRange = player.seekableRange
            if (seekableRange != null) {
                // Example: range a=1000 and b=1600 with currentTime 1580 gives max 600, progress
                // 580, secondsAgo 20, label "-00:20" and live true.
                val secondsAgo = seekableRange.b - currentTime
                controls.setSeekBarMax(seekableRange.b.toInt() - seekableRange.a.toInt())
                // With no buffered range, the buffer value falls back to currentTime itself.
                controls.setSeekBarBuffer((currentTime - (bufferedRange?.a ?: 0.0)).toInt())

                if (!controls.isSeekInProgress) {
                    controls.setSeekBarProgress((currentTime - seekableRange.a).toInt())
                    val currentTimeText = DateUtils.formatElapsedTime(secondsAgo.toLong())
                    controls.setCurrentTimeLabel("-$currentTimeText ")
                    // The stream counts as live when playback is less than 30 seconds behind the
                    // seekable end.
                    controls.setLive(secondsAgo < 30)
                }
            }
        }
    }

    fun applyPlayState(playState: PlayState) {
        controls.setPlayState(playState)
        // While the container is hidden, only the play-state icon changes and control visibility
        // is left as is.
        if (!controls.overlayVisibleFlag) return

        when (playState) {
            PlayState.PAUSED -> controls.showControls(animate = false)
            // Playing schedules the controls to hide with zero delay, while pausing shows them at
            // once.
            PlayState.PLAYING -> controls.hideControlsDelayed(0L, false)
            else -> null
        }
    }

    // endregion Update methods

    // region Utils

    private fun applyUiConfiguration(uiConfiguration: UiConfiguration) {
        // Stored so that later seek clicks and the Paused handler read the new amounts and flags.
        this.uiConfiguration = uiConfiguration
        controls.setFullScreenAllowed(uiConfiguration.fullScreenAllowed)
        controls.setPipAllowed(uiConfiguration.pipAllowed)
        controls.setMuteButtonAllowed(uiConfiguration.muteButtonAllowed)
        controls.setShowVideoTitleFullscreen(uiConfiguration.showVideoTitleFullscreen)
        controls.setShowVideoTitleInline(uiConfiguration.showVideoTitleInline)
        controls.setInlineMinimalControls(uiConfiguration.inlineMinimalControls)
        // The controls receive truncated amounts, while seekBy and the labels use the Double
        // values.
        controls.setBackwardAmount(uiConfiguration.backwardAmount.toInt())
        controls.setForwardAmount(uiConfiguration.forwardAmount.toInt())
    }

    // endregion Utils

    fun release() {
        // Pending hide and seek coroutine jobs are cancelled before the player listener is
        // detached.
        controls.hideJob?.cancel()
        controls.seekJobForward?.cancel()
        controls.seekJobBackward?.cancel()
        player.removeListener(this)
    }

    fun setContainerVisible(flag: Boolean) {
        // The flag follows flag, so later play state changes show or hide the controls only while
        // the container is visible.
        controls.overlayVisibleFlag = flag
        if (flag) {
            // Showing fades the container in over 200 ms, while hiding removes it from layout at
            // once.
            controls.binding.container.fadeIn(200L, true)
        } else {
            controls.binding.container.visibility = View.GONE
        }
    }

    /**
     * Re-applies every piece of player-derived state, with the seek bar and a layout pass last.
     */
    fun refreshUi() {
        controls.setTitle(player.configuration?.metaData?.title)
        updatePipState()
        updatePlayPauseState()
        controls.setMutedState(player.isMuted)
        updateTextTracksState()
        updateAudioDescriptionState()
        controls.setFullScreen(presentationMode == PresentationMode.FullScreen)
        controls.setCasting(player.isCasting)
        controls.setClassificationIcons(player.configuration?.metaData?.classificationIcons ?: emptyList())
        controls.setBackgroundImage(player.configuration?.metaData?.poster)
        updateSeekBar()
        controls.updateLayout()
    }

    // region Handle click

    private fun onPlayPauseClick() = if (player.isPaused) player.play() else player.pause()
    /**
     * Seeks to the start of the media.
     */
    private fun onRestartClick() = player.seekTo(0.0)
    private fun onLiveIndicatorClick() {
        // Does nothing while the seekable range is unknown. Otherwise it jumps to the range end
        // and marks the stream live at once, without waiting for updateSeekBar.
        player.seekableRange?.also {
            player.seekTo(it.b)
            controls.setLive(true)
        }
    }

    private fun onAdSkipButtonClick() {
        // Skip requests outside an ad are ignored.
        if (player.isAdPlaying) {
            player.skipAd()
        }
    }

    private fun onDoubleTap(forward: Boolean) {
        if (forward) {
            onForwardClick()
        } else {
            onBackwardClick()
        }
    }

    private fun onBackwardClick() {
        // The label shows the press count times the step. Example: with backwardAmount 10, a count
        // of 3 gives "-30 sec". Each press still seeks only one step.
        val count = controls.backwardSeekClickCounter.count()
        val skipMillis = (count * uiConfiguration.backwardAmount).toInt()
        controls.setBackwardLabel("-$skipMillis sec")

        controls.binding.backwardButton.label.apply {
            pulse()
        }

        // The previous job is passed to resetTimer and replaced by the job it returns, which
        // release() cancels.
        controls.seekJobBackward = controls.binding.backwardButton.resetTimer(controls.seekJobBackward)
        seekBy(amount = -uiConfiguration.backwardAmount)
    }

    private fun onForwardClick() {
        val count = controls.forwardSeekClickCounter.count()
        val skipMillis = (count * uiConfiguration.forwardAmount).toInt()
        controls.setForwardLabel("+$skipMillis sec")

        controls.binding.forwardButton.label.apply {
            pulse()
        }

        controls.seekJobForward = controls.binding.forwardButton.resetTimer(controls.seekJobForward)
        seekBy(amount = uiConfiguration.forwardAmount)
    }

    private fun onFullScreenClick() = player.toggleFullScreen()
    private fun seekBy(amount: Double) {
        val currentTime = player.currentTime
        // For live streams, a target outside the seekable range, or one with no range at all, is
        // dropped, not clamped. Example: range 1000–1600 at 1595 with a +10 step targets 1605, so
        // no seek happens. On-demand targets are passed on unchanged.
        val newTime = currentTime + amount
        if (player.isLive) {
            val seekableRange = player.seekableRange
            if (seekableRange != null &&
                newTime <= seekableRange.b &&
                newTime >= seekableRange.a
            ) {
                player.seekTo(newTime)
            }
        } else {
            player.seekTo(newTime)
        }
        // The controls are shown again whether or not a seek was issued.
        controls.showControlsDelayed()
    }

    private fun onOverlayClick() = controls.handleClick()

    private fun onSeekBarStop(seekBar: SeekBar) {
        // Progress is seconds from the start for on-demand streams, or seconds from the seekable
        // range start for live streams, matching updateSeekBar.
        val location = seekBar.progress.toDouble()
        if (player.isLive) {
            if (player.seekableRange == null) {
                // The drag flag is cleared even when no seek happens, so updateSeekBar resumes
                // moving the bar.
                controls.isSeekInProgress = false
                return
            }
            // Example: range start 1000 and progress 580 seek to 1580.
            player.seekTo(player.seekableRange!!.a + location)
        } else {
            player.seekTo(location)
        }
        controls.isSeekInProgress = false
        controls.showControlsDelayed()
    }

    private fun onSeekBarProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress changes outside a user drag, such as those from updateSeekBar, leave the label
        // untouched.
        if (!controls.isSeekInProgress) {
            return
        }
        val timeText = if (!player.isLive) {
            val duration = player.duration
            // Scales progress back to seconds. Example: duration 600, max 600 and progress 300
            // give 300, shown as "05:00". Live streams show the raw progress value.
            val newTime = duration * progress / controls.seekBarMax
            DateUtils.formatElapsedTime(newTime.toLong())
        } else progress.toString()
        controls.setCurrentTimeLabel("$timeText ")
    }

    private fun onSubtitlesClick() {
        player.showCaptionsDialog(controls.context)
    }

    private fun onAudioDescriptionClick() {
        player.showAudioDescriptionDialog(controls.context)
    }

    private fun onPipClick() {
        (player as? PipPlayer)?.let {
            // An active playing state pauses and enters picture-in-picture, an inactive showing
            // state resumes and leaves it, and any other state is ignored. Only PictureInPicture
            // modes are started or stopped.
            when (it.pipState) {
                is PipState.Active.Playing -> {
                    player.pause()
                    it.currentPip.forEach { pipMode ->
                        if (pipMode is PipMode.PictureInPicture) {
                            pipMode.startPip()
                        }
                    }
                }
                is PipState.Inactive.Showing -> {
                    player.play()
                    it.currentPip.forEach { pipMode ->
                        if (pipMode is PipMode.PictureInPicture) {
                            pipMode.stopPip()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun onMuteUnMuteClick() {
        // The mute icon is updated by the Mute event handler, not here.
        player.isMuted = !player.isMuted
    }

    // endregion Handle click

    override fun onPlayerEvent(event: PlayerEvent, configuration: Configuration) {
        // Every event is passed to the overlay's reporter before any other handling.
        overlay.reporter.invoke(event)

        when (event) {
            is PlayerEvent.Metadata ->
                if (player.isCasting) {
                    controls.setBackgroundImage(event.metaData.poster)
                }

            is PlayerEvent.Mute -> {
                controls.setMutedState(event.state)
            }

            is PlayerEvent.Play -> {
                applyPlayState(PlayState.PLAYING)
            }

            is PlayerEvent.ItemChange -> {
                updateSeekBar()

                // event.index selects from playlistItems. An index out of range resolves to null,
                // which counts as a change if an item was current.
                val newItem = playlistItems?.getOrNull(event.index)
                if (newItem != currentItem) {
                    if (!player.isAdPlaying &&
                        newItem != null &&
                        newItem.skippable == true &&
                        newItem.type != MetaPlaylistItemType.STANDARD) {
                        // Computed once when the item changes. Example: end 120 and currentTime
                        // 95.7 give 120 − 95 = 25, shown as "<type label>: 25 sec.".
                        val timeLeft = newItem.end.toInt() - player.currentTime.toInt()
                        controls.setAdSkipText("${newItem.type?.label}: $timeLeft sec.")
                    } else {
                        controls.setAdSkipText(null)
                    }
                    currentItem = newItem
                }
            }

            is PlayerEvent.State ->
                when (val state = event.state) {
                    is PlaybackState.Loading -> {
                        applyPlayState(PlayState.LOADING)
                    }

                    is PlaybackState.Buffering -> {
                        // Buffering shows the loading state only while casting.
                        if (player.isCasting) {
                            applyPlayState(PlayState.LOADING)
                        }
                    }

                    is PlaybackState.Playing -> {
                        controls.setSpinnerVisible(true)
                        applyPlayState(PlayState.PLAYING)
                        updateTextTracksState()
                        updateAudioDescriptionState()
                    }

                    is PlaybackState.Paused -> {
                        applyPlayState(PlayState.PAUSED)
                        updateTextTracksState()
                        updateAudioDescriptionState()
                        // In minimal inline mode a pause shows the controls even when
                        // applyPlayState skipped them because the container flag was off.
                        if (uiConfiguration.inlineMinimalControls) {
                            controls.showControls(animate = false)
                        }
                    }

                    is PlaybackState.PlaylistLoaded -> {
                        // The playlist is stored before the full refresh, so later ItemChange
                        // events can resolve items.
                        playlistItems = state.playlist?.enhancePlaylist()?.content
                        refreshUi()
                    }

                    else -> null
                }

            is PlayerEvent.Ready -> {
                updatePlayPauseState()
                updatePipState()
                // In full-screen mode, the controls appear with animation once the player is
                // ready.
                if (presentationMode == PresentationMode.FullScreen) {
                    controls.showControls(animate = true)
                }
            }

            else -> null
        }

        // Runs after every event, including ones no branch above handles, since ad and item state
        // can change with any of them.
        updateHideControlsForAds()
    }
}
