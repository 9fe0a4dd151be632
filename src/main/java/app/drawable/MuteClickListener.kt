/*
 * Forwards each click to the controls' mute toggle callback and returns early when that callback
 * is null.
 */
package app.drawable

import android.view.View

class MuteClickListener(private val controls: PlayerControlsView) :

    View.OnClickListener {

        override fun onClick(view: View) {
            controls.onMuteUnMuteClick?.invoke() ?: return
    }

}
