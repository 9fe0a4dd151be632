/*
 * Handles a click by mode. Mode 0 forwards it to the controls' play/pause callback, and any other
 * mode opens a web page from the register activity.
 */
package app.drawable

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import be.zaltator.login.ui.VrtRegisterActivity
import app.login4.LoginStrings

class PlayPauseOrLoginListener(private val target: KeyEvent.Callback, private val mode: Int) :
    View.OnClickListener {


    override fun onClick(view: View?) {
        when (this.mode) {
            0 -> {
                val controls = this.target as PlayerControlsView
                controls.onPlayPauseClick?.invoke()
            }

            else -> {

                // Here the target must be the register activity. It supplies both the context to
                // start from and the URL, which is read from a string resource and opened with a
                // VIEW intent so any app able to show it can handle it.
                val context = this.target as VrtRegisterActivity
                ContextCompat.startActivity(
                    context,
                    Intent(
                        "android.intent.action.VIEW", Uri.parse(
                            context.getString(
                                LoginStrings.vrtlogin_login_profiel_info_url
                            )
                        )
                    ), null as Bundle?
                )
            }
        }

        return
    }


}
