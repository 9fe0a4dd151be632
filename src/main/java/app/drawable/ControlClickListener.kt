/*
 * Routes clicks from the player's subtitles button or from a row of the media3 settings menu,
 * depending on kind. For a menu row, the adapter position picks the action: row 0 opens the
 * playback speed list and row 1 opens the audio track list, both anchored to the settings button.
 */
package app.drawable

import android.view.View
import androidx.media3.ui.PlayerControlView

// kind 0 handles the player's subtitles button, any other kind handles a row of the settings menu
class ControlClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val playerView = target as PlayerControlsView
                playerView.onSubtitlesClick?.invoke()
            }
            else -> {
                val holder = target as PlayerControlView.SettingViewHolder
                // Any other position, including RecyclerView's NO_POSITION of -1 while the row is
                // detached, falls through to dismissing the settings window.
                val position = holder.bindingAdapterPosition
                val controlView = holder.`this$0`
                val settingsButton = controlView.settingsButton
                if (position == 0) {
                    // The !! throws if the control view has no settings button.
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, settingsButton!!)
                } else if (position == 1) {
                    controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, settingsButton!!)
                } else {
                    controlView.settingsWindow.dismiss()
                }
            }
        }
    }
}
