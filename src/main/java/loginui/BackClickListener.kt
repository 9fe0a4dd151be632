package loginui

import android.view.View
import be.zaltator.login.ui.VrtLoginActivity

/**
 * Back button of the e-mail and password form: returns to the social login buttons.
 */
class BackClickListener(private val activity: VrtLoginActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The form is only shown in password mode, so this always leaves it.
        if (activity.showPasswordLogin) {
            VrtLoginActivity.togglePasswordMode(activity)
        }
    }
}
