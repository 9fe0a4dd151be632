/*
 * Picks its click action by mode. Mode 0 calls the controls' picture-in-picture callback and
 * returns; any other mode passes the group, cast to PlayerControlView, to PlayerControlView.a.
 */
package app.drawable

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerControlView

class PipOrControllerClickListener(val group: ViewGroup, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        when(mode){
            0 -> {
                val controls = group as PlayerControlsView
                controls.onPipClick?.invoke()
                return
            }
        }


        PlayerControlView.a(this.group as PlayerControlView)
    }
}
