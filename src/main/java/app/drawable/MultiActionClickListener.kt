package app.drawable

import android.app.Activity
import android.view.View
import be.zaltator.login.ui.VrtFinishLogin
import androidx.media3.ui.PlayerControlView

// kind 0: audio description button, kind 1: turn text tracks off, any other kind: close the login finish screen
class MultiActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val playerView = target as PlayerControlsView
                playerView.onAudioDescriptionClick?.invoke()
            }
            1 -> {
                val controlView = (target as PlayerControlView.TextTrackSelectionAdapter).`this$0$`
                val player = controlView.player
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.trackSelectionParameters
                    player.trackSelectionParameters = parameters.buildUpon().clearOverridesOfType(3).g().build()
                    controlView.settingsWindow.dismiss()
                }
            }
            else -> {
                val activity: Activity = target as VrtFinishLogin
                activity.setResult(1)
                activity.finish()
            }
        }
    }
}
