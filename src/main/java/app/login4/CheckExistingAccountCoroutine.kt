/*
 * During registration, checks whether the entered email is still available and, if not, shows a
 * dialog that either clears the email field or continues to log in with that email.
 */
package app.login4

import app.login2.VrtLogin
import app.validation.TrimmedTextMapper
import be.zaltator.login.R
import be.zaltator.login.ui.VrtRegisterActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal suspend fun VrtRegisterActivity.checkExistingAccount(emailRegex: Regex) {
    val email = binding.vrtloginEditEmail.text.toString()
    // Emails that fail the trimmed-text regex check stop here, before any availability call.
    if (!TrimmedTextMapper(emailRegex, true)(email)) return

    val isAvailable =
        VrtLogin.isEmailAvailable(email)

    // A true result ends the check with no dialog, so registration goes on as normal.
    if (isAvailable) return

    val builder = MaterialAlertDialogBuilder(this)
    builder.setTitle(R.string.vrtlogin_register_existing_knownemail)
    builder.setMessage(R.string.vrtlogin_register_existing_explain)
    builder.setNegativeButton(
        R.string.vrtlogin_register_existing_createnew,
        ClearEmailDialogListener(this),
    )
    builder.setPositiveButton(R.string.vrtlogin_register_existing_login, RegisterResultListener(this, email))
    builder.create().show()
}
