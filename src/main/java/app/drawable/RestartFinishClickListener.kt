package app.drawable

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import be.zaltator.login.ui.VrtCreateKidsFinishLogin

// kind 0 handles the player's restart button, any other kind closes the kids login finish screen
class RestartFinishClickListener(private val target: KeyEvent.Callback, private val kind: Int) : View.OnClickListener {
    /**
     * Kind 0 requires a PlayerControlsView target; a mismatched target throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val playerView = target as PlayerControlsView
                playerView.onRestartClick?.invoke()
            }
            else -> {
                val activity: Activity = target as VrtCreateKidsFinishLogin
                // Result code 1 is set before finish, so the caller receives it.
                activity.setResult(1)
                activity.finish()
            }
        }
    }
}
