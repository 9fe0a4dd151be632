package app.drawable

import android.view.View
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.R

class FullScreenOrAutoTrackListener(private val target: Any, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {

        when(mode){
            0 -> {
                val controls = target as PlayerControlsView
                controls.onFullScreenClick?.invoke()

            }

            else -> {
             val playerView = (target as PlayerControlView.AudioTrackSelectionAdapter).`this$0$`

            val player = playerView.D0
            if (player != null) {
                if (player.U0(29)) {

                    val trackSelectionParameters = playerView.D0.z0()
                    playerView.D0.H0(
                        trackSelectionParameters.a().d(1).l(1, false).b())
                    val string = playerView.resources.getString(R.string.exo_track_selection_auto)
                    playerView.r.e[1] = string
                    playerView.B.dismiss()
                }
            }

        }


        }
    }

}
