package loginui

import android.view.View
import be.zaltator.login.ui.VrtLoginActivity

/**
 * "Log in with e-mail": swaps the social login buttons for the e-mail and password form.
 */
class EmailLoginClickListener(private val activity: VrtLoginActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        VrtLoginActivity.togglePasswordMode(activity)
    }
}
