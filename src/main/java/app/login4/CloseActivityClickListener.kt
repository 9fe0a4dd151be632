/*
 * Click handler that finishes the password reset activity it was given, whichever view was
 * clicked.
 */
package app.login4

import android.view.View
import be.zaltator.login.ui.VrtPasswordResetActivity

internal class CloseActivityClickListener(private val activity: VrtPasswordResetActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
