package app.providers

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.mediarouter.app.MediaRouteButton
import be.zaltator.player.ui.elements.Button
import be.zaltator.player.ui.elements.ForwardBackwardButton
import be.zaltator.player.ui.elements.Icon
import be.zaltator.player.ui.elements.Image
import be.zaltator.player.ui.elements.Text
import be.zaltator.player.ui.elements.TopBottomButton

/**
 * The views of the player_ui layout that PlayerControlsView binds, in the order it passes them.
 */
class PlayerUiBinding(
    val adSkipButton: Button,
    val adSkipText: Text,
    val audioDescriptionButton: TopBottomButton,
    val background: ImageView,
    val backgroundImg: Image,
    val backward: ForwardBackwardButton,
    val castText: Text,
    val classificationsList: LinearLayout,
    val container: ConstraintLayout,
    val currentTimeText: Text,
    val currentTimeTextInline: Text,
    val durationTimeText: Text,
    val durationTimeTextInline: Text,
    val forward: ForwardBackwardButton,
    val fullScreenButton: TopBottomButton,
    val liveButton: TopBottomButton,
    val liveIndicator: LinearLayout,
    val liveIndicatorDot: ImageView,
    val liveIndicatorDotInline: ImageView,
    val liveIndicatorInline: LinearLayout,
    val loadingIndicator: ProgressBar,
    val mediaRouteButton: MediaRouteButton,
    val muteUnmuteButton: TopBottomButton,
    val pipButton: TopBottomButton,
    val playPauseLarge: FrameLayout,
    val playPauseLargeIcon: Icon,
    val restartButton: TopBottomButton,
    val seekBar: SeekBar,
    val seekBarRightContainer: FrameLayout,
    val seekBarRightContainerInline: FrameLayout,
    val subtitlesButton: TopBottomButton,
    val topRightUiSlot: FrameLayout,
    val videoSubtitle: Text,
    val videoTitle: Text,
    val videoTitleInline: Text,
)
