/*
 * A frame layout that stacks the video surface, a black cover, subtitles and an ad container,
 * keeping the video at an aspect ratio. The constructor adds the layers in drawing order, so later
 * children draw on top. setSize updates the ratio once the real video size is known, and reset
 * uncovers the video by removing the black layer. The presentation mode is only stored here for
 * callers to read and change.
 */
package app.player2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.SubtitleView
import app.player.PlayerMode2
import androidx.media3.ui.CaptionStyleCompat as CaptionStyle

@SuppressLint("UnsafeOptInUsageError", "ViewConstructor")
open class PlayerContainerView(context: Context, presentation: PlayerMode2) :
    FrameLayout(context), PlayerSurface {
    private val aspectRatioLayout = AspectRatioFrameLayout(context)
    private val blackOverlay = FrameLayout(context)

    override val surfaceView = SurfaceView(context)
    override val subtitleView = SubtitleView(context)

    override val adsContainerView = FrameLayout(context)

    override var presentationMode: PlayerMode2 = presentation

    init {
        // Embedded sizes and styles are ignored, so every cue uses the fixed 18sp size and the
        // caption style set below.
        subtitleView.setApplyEmbeddedFontSizes(false)
        subtitleView.setApplyEmbeddedStyles(false)
        subtitleView.setFixedTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            18.0f
        )
        subtitleView.setStyle(
            CaptionStyle(
                Color.argb(255, 253, 235, 55), // yellow letters
                Color.argb(128, 0, 0, 0), // semi transparent background
                Color.TRANSPARENT,
                1,
                Color.BLACK,
                null
            )
        )
        // Zero padding puts cues at the very bottom of the subtitle view; the 8dp bottom margin
        // given when it is added supplies the gap instead.
        subtitleView.setBottomPaddingFraction(0.0f)

        addView(aspectRatioLayout, LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER))
        // Starts at 16:9 (about 1.78) until setSize reports the real video size; FIT scales the
        // surface to fit inside the frame without cropping.
        aspectRatioLayout.setAspectRatio(16 / 9f)
        aspectRatioLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        aspectRatioLayout.addView(surfaceView, LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER))

        // Flat black overlay covering the video until reset() removes it.
        addView(blackOverlay, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        blackOverlay.setBackgroundColor(Color.BLACK)

        addView(
            subtitleView,
            LayoutParams(
                MATCH_PARENT, WRAP_CONTENT, Gravity.NO_GRAVITY
            ).apply {
                setMargins(
                    0, 0, 0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8.0f,
                        context.resources.displayMetrics
                    ).toInt()
                )
            })

        // Added last, so the ad container draws above the subtitles, the black cover and the
        // video.
        addView(adsContainerView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    override fun setSize(width: Int, height: Int) {
        // Zero or negative sizes are ignored, so the ratio never divides by zero; for 1920x1080
        // the ratio becomes about 1.78.
        if (height > 0 && width > 0) {
            aspectRatioLayout.setAspectRatio(width.toFloat() / height)
        }
    }

    override fun reset() {
        removeView(blackOverlay)
    }
}
