/*
 * Starts account linking from the email/password button, using a ConflictLinkAction built from the
 * accounts conflict and the activity.
 */
package app.login4

import android.view.View
import app.login4.EmailPasswordFormSetup.ConflictLinkAction
import be.zaltator.login.core.model.Result
import be.zaltator.login.ui.VrtLinkSocialAccount

/**
 * Click handler for email/password button in accounts conflict scenario.
 */
internal class AccountsConflictClickListener(
    private val activity: VrtLinkSocialAccount,
    private val conflict: Result.GigyaAccountsConflict
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The clicked view is ignored; the binding's email/password button is always passed to
        // startLinking.
        VrtLinkSocialAccount.startLinking(activity, activity.binding.vrtloginButtonEmailpass, ConflictLinkAction(conflict, activity))
    }
}
