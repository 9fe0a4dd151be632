package app.drawable

import android.view.KeyEvent
import android.view.View
import be.zaltator.login.ui.VrtForgotPasswordActivity

// kind 0 handles the player's forward button, any other kind closes the forgot password screen
class ForwardClickListener(private val target: KeyEvent.Callback, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 is a no-op when the forward handler is null; other kinds need the forgot password
        // activity as target.
        when (kind) {
            0 -> {
                val playerView = target as PlayerControlsView
                playerView.onForwardClick?.invoke()
            }
            else -> (target as VrtForgotPasswordActivity).finish()
        }
    }
}
