/*
 * Builds the on-screen player controls by inflating player_ui into this ConstraintLayout,
 * collecting its child views into a PlayerUiBinding and forwarding clicks to optional callback
 * properties. State properties such as playState, fullScreen, casting and the track flags push
 * each change into the views through the update methods. refreshUi reapplies all of them at once,
 * and init relies on it because initial property values bypass the custom setters. Auto-hiding
 * runs as coroutine jobs in the lifecycle scope: a touch fades the container in and restarts a
 * timed fade-out, while the classifications list has its own fade timer. Several flags, such as
 * classificationsEnabled and the title options, have no setters and take effect only when a later
 * update or refreshUi reads them.
 */
package app.drawable

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.viewbinding.ViewBindings
import app.player.PlayerState as PlayerState3
import app.providers.PlayerUiBinding
import app.throttle.TapCounter
import be.zaltator.player.core.ClassificationData
import be.zaltator.player.ui.elements.Button
import be.zaltator.player.ui.elements.ForwardBackwardButton
import be.zaltator.player.ui.elements.Icon
import be.zaltator.player.ui.elements.Image
import be.zaltator.player.ui.elements.Text
import be.zaltator.player.ui.elements.TopBottomButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.fade.fadeIn
import ui.fade.fadeOut
import ui.player.controls.IconType

/**
 * The only constructor takes a lifecycle scope, so this view can be created from code but not
 * inflated from XML. It inflates player_ui into itself and owns the resulting child views.
 */
@SuppressLint("ViewConstructor")
class PlayerControlsView(context: Context, lifecycleScope: LifecycleCoroutineScope) :
    ConstraintLayout(context) {

    /**
     * Every fade timer in this view is launched in this scope, so pending timers end with the
     * lifecycle that owns it.
     */
    private val coroutineScope: CoroutineScope = lifecycleScope

    //
    // States
    // ----------------------------------------------------------------------------------------------------
    //
    var hasTextTracks = false
        set(value) {
            // Each track flag setter re-runs updateSubtitles with both current flags, so the pair
            // can be assigned in either order and the button ends in the same state.
            field = value
            updateSubtitles(value, hasVisibleTextTracks)
        }
    var hasVisibleTextTracks = false
        set(value) {
            field = value
            updateSubtitles(hasTextTracks, value)
        }
    var hasAudioDescriptionTracks = false
        set(value) {
            field = value
            // Same pairing as the subtitle flags: both audio description flags are passed on every
            // change, whichever one was set.
            updateAudioDescription(value, hasVisibleAudioDescriptionTracks)
        }
    var hasVisibleAudioDescriptionTracks = false
        set(value) {
            field = value
            updateAudioDescription(hasAudioDescriptionTracks, value)
        }
    /**
     * These four flags have no setters. They are read only when updateFullScreen,
     * updateControlsVisibility, restartClassificationsTimer or the liveStream setter next run, so
     * a change shows up after refreshUi or a later setter call.
     */
    var showVideoTitleInline = false
    var showVideoTitleFullscreen = false
    var classificationsEnabled = false
    var inlineMinimalControls = false
    var mutedState = false
        set(value) {
            field = value
            updateMute(value)
        }
    var seekBarDragging = false
        set(value) {
            field = value
            if (value) {
                // Cancelling the pending fade-out keeps the controls on screen while the thumb is
                // dragged. Setting false launches nothing, so a new timer starts only on the next
                // touch or showControls call.
                hideControlsJob?.cancel()
            }
        }
    var liveStream = false
        set(value) {
            field = value
            // The indicator variant is picked from classificationsEnabled at assignment time. Live
            // with classifications on shows liveIndicator, live with them off shows
            // liveIndicatorInline, and not live hides both. Changing classificationsEnabled later
            // doesn't redo this choice.
            binding.liveIndicator.visibility = if (value && classificationsEnabled) VISIBLE else GONE
            binding.liveIndicatorInline.visibility = if (value && !classificationsEnabled) VISIBLE else GONE
        }
    var casting = false
        set(value) {
            val oldValue = field
            field = value
            // Only a real change acts. Starting to cast calls hideControls(false), which fades the
            // container in without scheduling a fade-out, so the controls stay up. Stopping calls
            // hideControls(true), which schedules the fade-out after 3000 ms. refreshUi then hides
            // the fullscreen and PiP buttons and shows the cast text and background image while
            // casting.
            if (oldValue != value) {
                hideControls(!value)
                refreshUi()
            }
        }
    var inPip = false
        set(value) {
            field = value
            updatePip(value)
        }
    var pipAllowed = true
        set(value) {
            field = value
            // Re-runs with the stored inPip, so changing the permission doesn't change the
            // button's active look.
            updatePip(inPip)
        }
    var muteButtonAllowed = true
        set(value) {
            field = value
            // muteButtonAllowed decides only visibility; the icon is re-derived from the current
            // mutedState.
            updateMute(mutedState)
        }
    var fullScreen = false
        set(value) {
            field = value
            updateFullScreen(value)
            // refreshUi follows because minimalControls depends on fullScreen, so play state and
            // seek controls need recomputing too, not just the fullscreen button and titles.
            refreshUi()
        }
    var fullScreenAllowed = true
        set(value) {
            field = value
            updateFullScreen(fullScreen)
        }
    var hideControlsForAds = true
        set(value) {
            field = value
            // Only the seek controls follow this flag directly. The touch background and the
            // play/pause backdrop switch on the next refreshUi.
            updateControlsVisibility(value)
        }
    /**
     * When false, onInterceptTouchEvent skips its show and hide handling and leaves the event to
     * the default; hideControls sets it back to true.
     */
    var uiEnabled = true
    /**
     * X coordinate of the latest intercepted touch, updated on every event but only while
     * uiEnabled is true.
     */
    var lastTouchX = 0f

    // on click listeners
    var onPlayPauseClick: (() -> Unit)? = null
    var onFullScreenClick: (() -> Unit)? = null
    var onRestartClick: (() -> Unit)? = null
    var onSubtitlesClick: (() -> Unit)? = null
    var onAudioDescriptionClick: (() -> Unit)? = null
    var onLiveIndicatorClick: (() -> Unit)? = null
    var onForwardClick: (() -> Unit)? = null
    var onBackwardClick: (() -> Unit)? = null
    var onAdSkipButtonClick: (() -> Unit)? = null
    var onDoubleTap: ((rightSide: Boolean) -> Unit)? = null

    var onSeekBarProgressChanged: ((SeekBar, Int, Boolean) -> Unit)? = null
    var onSeekBarStop: ((SeekBar) -> Unit)? = null

    var onPipClick: (() -> Unit)? = null
    var onMuteUnMuteClick: (() -> Unit)? = null

    /**
     * The initial LOADING is stored without running the setter; refreshUi in init applies it to
     * the views.
     */
    var playState = PlayerState3.LOADING
        set(value) {
            field = value
            updatePlayState(value)
        }

    /**
     * Each timer launch cancels the job held here before replacing it, so at most one container
     * fade-out and one classifications fade-out are pending.
     */
    var hideControlsJob: Job? = null
    var classificationsHideJob: Job? = null
    var liveUpdateJob: Job? = null
    var progressUpdateJob: Job? = null

    /**
     * Minimal controls apply only inline: with inlineMinimalControls true, entering fullscreen
     * brings back the full controls.
     */
    private val minimalControls get() = inlineMinimalControls && !fullScreen

    //
    // Clicked counters
    // ----------------------------------------------------------------------------------------------------
    //
    val tapClickCounter = TapCounter(250)
    /**
     * Of the three counters, only tapClickCounter is tapped inside this view, on ACTION_DOWN while
     * the controls are hidden.
     */
    val backwardSeekClickCounter = TapCounter(windowMillis = 1000)
    val forwardSeekClickCounter = TapCounter(windowMillis = 1000)

    //
    // Views
    // ----------------------------------------------------------------------------------------------------
    //
    private val pipSupported =
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_PICTURE_IN_PICTURE
        ))

    /**
     * Assigned once in init from the required child views. Custom setters that touch it can't run
     * earlier, because property initializers bypass them.
     */
    internal val binding: PlayerUiBinding

    //
    // Init root view
    // ----------------------------------------------------------------------------------------------------
    //
    init {
        // Inflating with this view as root attaches the layout as its children, so the lookups
        // below search this view.
        LayoutInflater.from(context).inflate(R.layout.player_ui, this)

        val adSkipButton = requireChildView<Button>(R.id.ad_skip_button)
        val adSkipText = requireChildView<Text>(R.id.ad_skip_text)
        val audioDescriptionButton = requireChildView<TopBottomButton>(R.id.audio_description_button)
        val background = requireChildView<ImageView>(R.id.background)
        val backgroundImg = requireChildView<Image>(R.id.background_img)
        val backward = requireChildView<ForwardBackwardButton>(R.id.backward)
        // The results for bottom_controls, llseek_bar and settings_button are discarded. These
        // calls only make init fail, with the resource name, if the layout lacks those views.
        requireChildView<LinearLayout>(R.id.bottom_controls)
        val castText = requireChildView<Text>(R.id.cast_text)
        val classificationsList = requireChildView<LinearLayout>(R.id.classifications_list)
        val container = requireChildView<ConstraintLayout>(R.id.container)
        val currentTimeText = requireChildView<Text>(R.id.current_time_text)
        val currentTimeTextInline = requireChildView<Text>(R.id.current_time_text_inline)
        val durationTimeText = requireChildView<Text>(R.id.duration_time_text)
        val durationTimeTextInline = requireChildView<Text>(R.id.duration_time_text_inline)
        val forward = requireChildView<ForwardBackwardButton>(R.id.forward)
        val fullScreenButton = requireChildView<TopBottomButton>(R.id.full_screen_button)
        val liveButton = requireChildView<TopBottomButton>(R.id.live_button)
        val liveIndicator = requireChildView<LinearLayout>(R.id.live_indicator)
        val liveIndicatorDot = requireChildView<ImageView>(R.id.live_indicator_dot)
        val liveIndicatorDotInline = requireChildView<ImageView>(R.id.live_indicator_dot_inline)
        val liveIndicatorInline = requireChildView<LinearLayout>(R.id.live_indicator_inline)
        requireChildView<LinearLayout>(R.id.llseek_bar)
        val loadingIndicator = requireChildView<ProgressBar>(R.id.loading_indicator)
        val mediaRouteButton = requireChildView<MediaRouteButton>(R.id.media_route_button)
        val muteUnmuteButton = requireChildView<TopBottomButton>(R.id.mute_unmute_button)
        val pipButton = requireChildView<TopBottomButton>(R.id.pip_button)
        val playPauseLarge = requireChildView<FrameLayout>(R.id.play_pause_large)
        val playPauseLargeIcon = requireChildView<Icon>(R.id.play_pause_large_icon)
        val restartButton = requireChildView<TopBottomButton>(R.id.restart_button)
        val seekBar = requireChildView<SeekBar>(R.id.seek_bar)
        val seekBarRightContainer = requireChildView<FrameLayout>(R.id.seek_bar_right_container)
        val seekBarRightContainerInline = requireChildView<FrameLayout>(R.id.seek_bar_right_container_inline)
        requireChildView<TopBottomButton>(R.id.settings_button)
        val subtitlesButton = requireChildView<TopBottomButton>(R.id.subtitles_button)
        val topRightUiSlot = requireChildView<FrameLayout>(R.id.top_right_ui_slot)
        val videoSubtitle = requireChildView<Text>(R.id.video_subtitle)
        val videoTitle = requireChildView<Text>(R.id.video_title)
        val videoTitleInline = requireChildView<Text>(R.id.video_title_inline)

        binding = PlayerUiBinding(
            adSkipButton, adSkipText, audioDescriptionButton, background, backgroundImg, backward, castText,
            classificationsList, container, currentTimeText, currentTimeTextInline, durationTimeText,
            durationTimeTextInline, forward, fullScreenButton, liveButton, liveIndicator, liveIndicatorDot,
            liveIndicatorDotInline, liveIndicatorInline, loadingIndicator, mediaRouteButton, muteUnmuteButton,
            pipButton, playPauseLarge, playPauseLargeIcon, restartButton, seekBar, seekBarRightContainer,
            seekBarRightContainerInline, subtitlesButton, topRightUiSlot, videoSubtitle, videoTitle,
            videoTitleInline
        )

        // Each control forwards to its optional callback; with none set, a click does nothing.
        binding.playPauseLarge.setOnClickListener { onPlayPauseClick?.invoke() }
        binding.fullScreenButton.setOnClickListener { onFullScreenClick?.invoke() }
        binding.restartButton.setOnClickListener { onRestartClick?.invoke() }
        binding.subtitlesButton.setOnClickListener { onSubtitlesClick?.invoke() }
        binding.audioDescriptionButton.setOnClickListener { onAudioDescriptionClick?.invoke() }
        binding.liveButton.setOnClickListener { onLiveIndicatorClick?.invoke() }
        binding.forward.setOnClickListener { onForwardClick?.invoke() }
        binding.backward.setOnClickListener { onBackwardClick?.invoke() }
        // The ad skip button, touch background, mute button and seek bar are given listener
        // objects that receive this view, instead of lambdas.
        binding.adSkipButton.setOnClickListener(AdSkipClickListener(this))
        binding.background.setOnTouchListener(DoubleTapListener(this))
        binding.pipButton.setOnClickListener { onPipClick?.invoke() }
        binding.muteUnmuteButton.setOnClickListener(MuteClickListener(this))

        // Setup UI state
        if (casting) {
            binding.container.visibility = View.VISIBLE
            binding.container.alpha = 1f
        }

        binding.seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this))

        // Property initializers skip the custom setters, so no child view reflects the default
        // state until this call pushes every flag into the views once.
        refreshUi()
    }

    // Looks up a view of the inflated layout and fails with its resource name when it's missing
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (uiEnabled) {
            // A container alpha above zero counts as the controls being visible, whatever the
            // container's visibility flag says.
            val isControllerVisible = binding.container.alpha > 0.0f

            // Store the x position of the touch event
            lastTouchX = ev.x

            if (ev.action == MotionEvent.ACTION_DOWN) {
                // Only a down event on hidden controls is counted; taps while the controls are
                // visible aren't.
                if (!isControllerVisible) tapClickCounter.tap()
            }

            // Every event, whether down, move or up, then shows the classifications without
            // scheduling their hide, fades the container in and restarts the 3000 ms fade-out.
            // That fade-out also fades the classifications list.
            restartClassificationsTimer(false)

            binding.container.fadeIn()
            showControlsDelayed()

            if (!hideControlsForAds) {
                // Only intercept when the controller was hidden, so the first touch just shows the controls
                return !isControllerVisible
            }
        }

        // With hideControlsForAds true, or with uiEnabled false, the default interception decides.
        return super.onInterceptTouchEvent(ev)
    }


    //
    // Setters
    // ----------------------------------------------------------------------------------------------------
    //
    fun setCastButton(castButton: ControlsSetup) {
        // Clearing first makes repeated calls replace the previous custom view rather than stack
        // several in the slot.
        removeCustomCastViews()
        // Minimal controls win over any setup: the slot is hidden even for Custom, and no custom
        // view is added.
        if (minimalControls) {
            binding.topRightUiSlot.visibility = GONE
            binding.mediaRouteButton.visibility = GONE
        } else if (castButton is ControlsSetup.None) {
            binding.topRightUiSlot.visibility = GONE
            binding.mediaRouteButton.visibility = GONE
        } else if (castButton is ControlsSetup.Default) {
            binding.topRightUiSlot.visibility = VISIBLE
            binding.mediaRouteButton.visibility = VISIBLE
        } else if (castButton is ControlsSetup.Custom) {
            binding.topRightUiSlot.visibility = VISIBLE
            binding.mediaRouteButton.visibility = GONE
            // ViewGroup.addView throws IllegalStateException if this view already has a parent
            // elsewhere.
            val button = castButton.view
            // Earlier custom children of the slot were removed above, before this view is added.
            binding.topRightUiSlot.addView(button)
        }
    }

    // Removes every child of the cast slot except the default media route button
    private fun removeCustomCastViews() {
        // Walking from the last index down keeps the indexes still to visit valid after each
        // removal. The route button is compared by identity and stays.
        for (i in binding.topRightUiSlot.childCount - 1 downTo 0) {
            if (binding.topRightUiSlot.getChildAt(i) !== binding.mediaRouteButton) {
                binding.topRightUiSlot.removeViewAt(i)
            }
        }
    }

    var adSkipText: String? = null
        set(s) {
            field = s
            // Null and empty both hide the button and its text. Any other string is shown and also
            // used as the spoken description.
            if (s?.isNotEmpty() == true) {
                binding.adSkipText.text = s
                binding.adSkipText.contentDescription = s
                binding.adSkipButton.visibility = VISIBLE
                binding.adSkipText.visibility = VISIBLE
            } else {
                binding.adSkipButton.visibility = GONE
                binding.adSkipText.visibility = GONE
            }
        }

    //
    // Configuration
    // ----------------------------------------------------------------------------------------------------
    //
    var forwardAmount: Int = 10
        set(value) {
            field = value
            // Only 10, 15 and 30 have numbered icons. For example, 20 gets the generic SkipForward
            // icon while the description still carries "20". The initial 10 skips this setter, so
            // the icon comes from the layout until the first assignment.
            binding.forward.icon = (
                when (value) {
                    10 -> IconType.SkipForward10
                    15 -> IconType.SkipForward15
                    30 -> IconType.SkipForward30
                    else -> IconType.SkipForward
                }
            )
            binding.forward.contentDescription = context.getString(R.string.accessibility_forward, value.toString())
        }

    var backwardAmount: Int = 10
        set(value) {
            field = value
            // Same mapping as forwardAmount: 10, 15 and 30 get numbered icons, any other value
            // gets the generic SkipBackward.
            binding.backward.icon = (
                when (value) {
                    10 -> IconType.SkipBackward10
                    15 -> IconType.SkipBackward15
                    30 -> IconType.SkipBackward30
                    else -> IconType.SkipBackward
                }
            )
            binding.backward.contentDescription = context.getString(R.string.accessibility_backward, value.toString())
        }

    var classificationIcons: List<ClassificationData> = listOf()
        set(value) {
            field = value
            // The list is rebuilt from scratch on each assignment; an empty list leaves it empty.
            binding.classificationsList.removeAllViews()

            value.forEach { data ->
                val view = LayoutInflater.from(context).inflate(R.layout.classification_list_item, this, false)
                    ?: throw NullPointerException("rootView")
                // Inflating against this view with attachToRoot false gives the item layout params
                // without attaching it. The cast throws ClassCastException if the item layout's
                // root isn't an Icon.
                view as Icon

                // Icon and description come from each ClassificationData entry, and items are
                // added in list order.
                view.icon = IconType.fromName(data.iconName)
                view.contentDescription = data.description

                binding.classificationsList.addView(view)
            }
        }


    //
    // Player info change listener
    // ----------------------------------------------------------------------------------------------------
    //
    private fun updatePlayState(state: PlayerState3) {
        // Minimal controls hide the large button and spinner whatever the state, and leave the
        // skip buttons untouched.
        if (minimalControls) {
            binding.playPauseLarge.visibility = INVISIBLE
            binding.loadingIndicator.visibility = INVISIBLE

        } else when (state) {
            // While loading, the spinner takes the play/pause button's place. Skip buttons become
            // INVISIBLE, which keeps their layout space.
            PlayerState3.LOADING -> {
                binding.playPauseLarge.visibility = INVISIBLE
                binding.loadingIndicator.visibility = VISIBLE

                binding.backward.visibility = INVISIBLE
                binding.forward.visibility = INVISIBLE
            }

            PlayerState3.PLAYING -> {
                binding.loadingIndicator.visibility = INVISIBLE
                binding.playPauseLarge.visibility = VISIBLE
                // The spoken description names the action a tap triggers: pause while playing,
                // play while paused.
                binding.playPauseLarge.contentDescription = resources.getString(R.string.accessibility_pause)
                binding.playPauseLargeIcon.icon = IconType.PlayPauseActive

                binding.backward.visibility = VISIBLE
                binding.forward.visibility = VISIBLE
            }

            PlayerState3.PAUSED -> {
                binding.loadingIndicator.visibility = INVISIBLE
                binding.playPauseLarge.visibility = VISIBLE
                binding.playPauseLarge.contentDescription = resources.getString(R.string.accessibility_play)
                binding.playPauseLargeIcon.icon = IconType.PlayPause

                binding.backward.visibility = VISIBLE
                binding.forward.visibility = VISIBLE
            }

            // At the end, no play/pause, spinner or skip button is shown.
            PlayerState3.ENDED -> {
                binding.loadingIndicator.visibility = INVISIBLE
                binding.playPauseLarge.visibility = INVISIBLE

                binding.backward.visibility = INVISIBLE
                binding.forward.visibility = INVISIBLE
            }

            else -> {
                // Other states are ignored
            }
        }
    }

    var backgroundImage: String?
        get() = binding.backgroundImg.currentUri?.toString()
        set(value) {
            // Assigning the same string again does nothing, so repeated assignments don't reload
            // the image.
            if (binding.backgroundImg.currentUri?.toString() != value) {
                if (value == null) {
                    binding.backgroundImg.load(null)
                    // Both the load target and the drawable are cleared, so no earlier image
                    // remains visible.
                    binding.backgroundImg.setImageDrawable(null)
                } else {
                    val uri = try {
                        Uri.parse(value)
                    } catch (e: Exception) {
                        // On a parse failure the previous image stays, and the log carries the
                        // exception message.
                        Log.e("be.zaltator.player - Image", "Aborting image load. Failed to parse url string to URI: ${e.message}")
                        return
                    }
                    binding.backgroundImg.load(uri)
                }
            }
        }

    //
    // UI helper methods
    // ----------------------------------------------------------------------------------------------------
    //
    fun refreshUi() {
        binding.castText.visibility = if (casting) VISIBLE else GONE
        // updatePlayState runs before updateControlsVisibility. When hideControlsForAds or minimal
        // controls force-hide, the GONE on backward and forward overrides the VISIBLE set for
        // PLAYING or PAUSED.
        updatePlayState(playState)
        updateControlsVisibility(hideControlsForAds)
        updateSubtitles(hasTextTracks, hasVisibleTextTracks)
        updateAudioDescription(hasAudioDescriptionTracks, hasVisibleAudioDescriptionTracks)
        updateFullScreen(fullScreen)
        binding.backgroundImg.visibility = if (casting) VISIBLE else GONE
        updateMute(mutedState)
        updatePip(inPip)

        // While ads hide the controls, the touch background is removed and play/pause gets the
        // circle backdrop; otherwise the background shows and play/pause uses its own button
        // background.
        binding.background.visibility = if (hideControlsForAds) GONE else VISIBLE

        val playPauseButtonBackgroundDrawableId = if (hideControlsForAds) {
            R.drawable.circle_backdrop
        } else {
            R.drawable.play_pause_button_background
        }
        binding.playPauseLarge.setBackgroundResource(playPauseButtonBackgroundDrawableId)
    }

    fun restartClassificationsTimer(hide: Boolean) {
        // Classifications show only outside PiP, outside ad mode and when enabled. Otherwise the
        // call does nothing, and any pending classifications fade-out keeps running.
        if (!inPip && !hideControlsForAds && classificationsEnabled) {
            classificationsHideJob?.cancel()

            binding.classificationsList.fadeIn()

            // With hide true, they fade out 5000 ms after this call. With false, they stay up
            // until another job fades them.
            if (hide) {
                classificationsHideJob?.cancel()

                classificationsHideJob = coroutineScope.launch {
                    delay(5000)
                    binding.classificationsList.fadeOut()
                }
            }
        }
    }

    fun hideControls(hideClassifications: Boolean) {
        // Re-enable the UI, cancel the hide job and show the controls again
        uiEnabled = true
        hideControlsJob?.cancel()

        binding.container.fadeIn()

        // With true, showControlsDelayed schedules 3000 ms fade-outs of the container and
        // classifications. restartClassificationsTimer(true) then, when its conditions hold,
        // cancels that classifications job and launches a 5000 ms one. So the container goes at
        // 3000 ms and the classifications at 5000 ms.
        if (hideClassifications) {
            showControlsDelayed()
        }

        restartClassificationsTimer(hideClassifications)
    }

    fun showControls(hideClassifications: Boolean, delay: Long) {
        // The previous fade-out is cancelled before relaunching, so only the latest call's timer
        // fires. For example, calls at 0 and 2000 ms with a 3000 ms delay fade the container at
        // 5000 ms.
        hideControlsJob?.cancel()

        hideControlsJob = coroutineScope.launch {
            delay(delay)
            binding.container.fadeOut()
        }

        // With false, any pending classifications fade-out keeps its own timing.
        if (hideClassifications) {
            classificationsHideJob?.cancel()

            classificationsHideJob = coroutineScope.launch {
                delay(delay)
                binding.classificationsList.fadeOut()
            }
        }
    }

    /**
     * Defaults give the usual 3000 ms auto-hide of both container and classifications;
     * JvmOverloads adds matching overloads for Java callers.
     */
    @JvmOverloads fun showControlsDelayed(
        delay: Long = 3000L,
        hideClassifications: Boolean = true,
    ) = showControls(hideClassifications, delay)

    fun updateAudioDescription(hasTracks: Boolean, active: Boolean) {
        // Visibility follows whether tracks exist, while the active look and spoken description
        // follow whether audio description is on.
        binding.audioDescriptionButton.active = active
        binding.audioDescriptionButton.visibility = if (hasTracks) VISIBLE else GONE
        binding.audioDescriptionButton.contentDescription = if (active) {
            resources.getString(R.string.accessibility_audiodescription_active)
        } else {
            resources.getString(R.string.accessibility_audiodescription)
        }
    }

    fun updateControlsVisibility(forceHide: Boolean = false) {
        // The forced branch sets only these views. Duration labels and the subtitle and audio
        // description buttons keep their last state.
        if (forceHide || minimalControls) {
            binding.seekBar.visibility = GONE
            binding.backward.visibility = GONE
            binding.forward.visibility = GONE
            binding.restartButton.visibility = GONE
            binding.liveButton.visibility = GONE
            binding.currentTimeText.visibility = GONE
            binding.currentTimeTextInline.visibility = GONE
            binding.seekBarRightContainer.visibility = GONE
            binding.seekBarRightContainerInline.visibility = GONE
        } else {
            binding.seekBar.visibility = VISIBLE
            binding.restartButton.visibility = VISIBLE
            binding.liveButton.visibility = VISIBLE
            // Each pair shows one variant. For a non-live stream with classificationsEnabled true,
            // currentTimeText, durationTimeText and seekBarRightContainer show and the inline ones
            // hide. A live stream hides all four time texts.
            binding.currentTimeText.visibility = if (!liveStream && classificationsEnabled) VISIBLE else GONE
            binding.currentTimeTextInline.visibility = if (!liveStream && !classificationsEnabled) VISIBLE else GONE
            binding.durationTimeText.visibility = if (!liveStream && classificationsEnabled) VISIBLE else GONE
            binding.durationTimeTextInline.visibility = if (!liveStream && !classificationsEnabled) VISIBLE else GONE
            // This sets the live button's final state after the VISIBLE above: it shows only for a
            // live stream with classifications enabled.
            binding.liveButton.visibility = if (liveStream && classificationsEnabled) VISIBLE else GONE
            binding.seekBarRightContainer.visibility = if (classificationsEnabled) VISIBLE else GONE
            binding.seekBarRightContainerInline.visibility = if (!classificationsEnabled) VISIBLE else GONE

            // The track buttons are refreshed only in this branch.
            updateSubtitles(hasTextTracks, hasVisibleTextTracks)
            updateAudioDescription(hasAudioDescriptionTracks, hasVisibleAudioDescriptionTracks)
        }
    }

    fun setLive(live: Boolean) {
        // Only the dot of the variant matching classificationsEnabled can be enabled; the other
        // one is always disabled.
        binding.liveIndicatorDot.isEnabled = live && classificationsEnabled
        binding.liveIndicatorDotInline.isEnabled = live && !classificationsEnabled
    }

    var title: String?
        get() = binding.videoTitle.text.toString()
        set(value) {
            // Setting a title doesn't change title visibility; updateFullScreen checks for an
            // empty title on its next run.
            binding.videoTitle.text = value ?: ""
            binding.videoTitleInline.text = value ?: ""
        }

    var subtitle: String?
        get() = binding.videoSubtitle.text.toString()
        set(value) {
            // Only the non-inline subtitle exists, so only one view is written.
            binding.videoSubtitle.text = value ?: ""
        }

    fun updateFullScreen(fullScreen: Boolean) {
        // The button's visibility depends only on permission and casting, not on minimal controls.
        val showButton = fullScreenAllowed && !casting
        binding.fullScreenButton.visibility = if (showButton) VISIBLE else GONE
        binding.fullScreenButton.active = fullScreen
        binding.fullScreenButton.contentDescription = binding.fullScreenButton.resources.getString(
            if (fullScreen) {
                R.string.accessibility_fullscreen_active
            } else {
                R.string.accessibility_fullscreen
            }
        )

        if (!fullScreenAllowed || casting || minimalControls) {
            // If FullScreen is not allowed or if the player is currently casting  or if we're in an inline minimal config, then always hide the titles
            binding.videoTitle.visibility = GONE
            binding.videoTitleInline.visibility = GONE
            binding.videoSubtitle.visibility = GONE
        } else {
            // Restart and live buttons carry text labels only in fullscreen; inline they get null.
            // When the branch above hides the titles, the labels keep their previous value.
            binding.restartButton.setLabel(if (fullScreen) resources.getString(R.string.restart) else null)
            binding.liveButton.setLabel(if (fullScreen) resources.getString(R.string.live) else null)

            if (fullScreen) {
                // In fullscreen, showVideoTitleFullscreen decides visibility.
                // classificationsEnabled picks between the title-and-subtitle pair and the inline
                // title, and the subtitle never shows without classifications.
                binding.videoTitle.visibility = if (showVideoTitleFullscreen && classificationsEnabled) VISIBLE else GONE
                binding.videoTitleInline.visibility = if (showVideoTitleFullscreen && !classificationsEnabled) VISIBLE else GONE
                binding.videoSubtitle.visibility = if (showVideoTitleFullscreen && classificationsEnabled) VISIBLE else GONE
            } else {
                // Inline, a title shows only when showVideoTitleInline is set and the stored title
                // text is non-empty; the subtitle stays hidden.
                val showSubtitle = !title.isNullOrEmpty()
                binding.videoTitle.visibility = if (showVideoTitleInline && showSubtitle && classificationsEnabled) VISIBLE else GONE
                binding.videoTitleInline.visibility = if (showVideoTitleInline && showSubtitle && !classificationsEnabled) VISIBLE else GONE
                binding.videoSubtitle.visibility = GONE
            }
        }
    }

    fun updateMute(muted: Boolean) {
        binding.muteUnmuteButton.visibility = if (muteButtonAllowed) VISIBLE else GONE
        // The Volume icon is shown while muted, VolumeActive while not.
        binding.muteUnmuteButton.icon = if (muted) IconType.Volume else IconType.VolumeActive
    }

    fun updatePip(active: Boolean) {
        // The PiP button needs pipSupported (API 26 or later with the picture-in-picture system
        // feature), pipAllowed and no casting. Otherwise it is hidden and its other properties are
        // left as they were.
        if (pipSupported && pipAllowed && !casting) {
            binding.pipButton.visibility = VISIBLE
            binding.pipButton.active = active
            binding.pipButton.contentDescription = resources.getString(
                if (active) {
                    R.string.accessibility_pip_active
                } else {
                    R.string.accessibility_pip
                }
            )
            binding.pipButton.icon = if (active) IconType.PictureInPictureActive else IconType.PictureInPicture
        } else {
            binding.pipButton.visibility = GONE
        }
    }

    fun updateSubtitles(hasSubtitles: Boolean, visible: Boolean) {
        // Visibility follows whether subtitle tracks exist, while the active look and spoken
        // description follow whether subtitles are shown.
        binding.subtitlesButton.active = visible
        binding.subtitlesButton.visibility = if (hasSubtitles) VISIBLE else GONE
        binding.subtitlesButton.contentDescription = resources.getString(
            if (visible) {
                R.string.accessibility_subtitles_active
            } else {
                R.string.accessibility_subtitles
            }
        )
    }

    var currentTimeLabel: CharSequence
        get() = binding.currentTimeText.text
        set(value) {
            // Both variants get the text, so switching classificationsEnabled shows the current
            // value without another write; the getter reads the non-inline one.
            binding.currentTimeText.text = value
            binding.currentTimeTextInline.text = value
        }

    var durationLabel: CharSequence
        get() = binding.durationTimeText.text
        set(value) {
            // Same dual write as currentTimeLabel, so the duration label is right whichever
            // variant is visible.
            binding.durationTimeText.text = value
            binding.durationTimeTextInline.text = value
        }

    var backwardLabel
        get() = binding.backward.label
        set(value) {
            binding.backward.label = value
        }

    var forwardLabel
        get() = binding.forward.label
        set(value) {
            binding.forward.label = value
        }

    var seekBarProgress
        get() = binding.seekBar.progress
        set(value) {
            // Delegates straight to the SeekBar, which clamps progress into its range. Set
            // seekBarMax first, so a new position past the old max isn't cut down.
            binding.seekBar.progress = value
        }

    var seekBarBuffer
        get() = binding.seekBar.secondaryProgress
        set(value) {
            // The buffered position is drawn as the SeekBar's secondary progress, which is clamped
            // to max the same way.
            binding.seekBar.secondaryProgress = value
        }

    var seekBarMax
        get() = binding.seekBar.max
        set(value) {
            // Lowering max also lowers any progress or secondary progress above it, because the
            // SeekBar clamps them.
            binding.seekBar.max = value
        }
}
