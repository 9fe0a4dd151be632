/*
 * Describes the views a player draws into (video surface, ads container, subtitles), its
 * presentation mode, and reset and resizing.
 */
package app.player2

import android.annotation.SuppressLint
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.media3.ui.SubtitleView
import app.player.PlayerMode2 as PresentationMode

/**
 * Common interface for the player surface
 */
@SuppressLint("UnsafeOptInUsageError")
interface PlayerSurface {
    val surfaceView: SurfaceView?

    val adsContainerView: ViewGroup

    val presentationMode: PresentationMode

    val subtitleView: SubtitleView?

    fun reset()
    fun setSize(width: Int, height: Int)
}
