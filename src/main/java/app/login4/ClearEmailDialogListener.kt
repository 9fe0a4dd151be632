/*
 * Dialog button handler for the register screen that empties the email field and gives it focus,
 * so a different email can be typed.
 */
package app.login4

import android.content.DialogInterface
import be.zaltator.login.ui.VrtRegisterActivity

internal class ClearEmailDialogListener(private val activity: VrtRegisterActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.binding.vrtloginEditEmail.setText("")
        activity.binding.vrtloginEditEmail.requestFocus()
    }
}
