/*
 * Click handler on the login screen. It opens the profile info URL from string resources in
 * whichever app handles ACTION_VIEW for it, with no launch options.
 */
package app.login4

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import be.zaltator.login.R
import be.zaltator.login.ui.VrtLoginActivity

internal class ProfileInfoClickListener(private val activity: VrtLoginActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        ContextCompat.startActivity(
            activity,
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.vrtlogin_login_profiel_info_url)),
            ),
            null,
        )
    }
}
