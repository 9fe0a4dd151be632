package app.drawable

import android.view.View
import app.widget.ViewClickHelper

// kind 0 handles the player's backward button, any other kind is passed on to the click helper
class BackwardClickListener(private val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 does nothing when the backward handler is null; other kinds need a
        // ViewClickHelper target.
        when (kind) {
            0 -> {
                val playerView = target as PlayerControlsView
                playerView.onBackwardClick?.invoke()
            }
            else -> ViewClickHelper.handleClick(target as ViewClickHelper, view)
        }
    }
}
