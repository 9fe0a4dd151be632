/*
 * Runs a no-argument action on a stored receiver, picking the branch from the integer kind fixed
 * at construction. Each branch casts the receiver to the type it needs. Any kind other than 0 to 2
 * returns the receiver unchanged.
 */
package app.consent.screen

import android.content.Intent
import app.model.AuthState
import app.model.BffBrand
import be.zaltator.login.ui.VrtLoginActivity
import be.zaltator.vrtnu.common.util.ApplicationBinding
import be.zaltator.vrtnu.profile.ProfileActivity
import com.lorrefen.cmplibrary.data.network.converter.JsonConverterImpl

class ActionThunk(val receiver: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (receiver as ScrollRequest).target.S0(100)
            1 -> JsonConverterImpl.d(receiver as String)
            2 -> {
                val activity = receiver as ProfileActivity
                val shouldBlockChild =
                    activity.service.value.contentZone == BffBrand.KetnetSr ||
                        activity.service.value.contentZone == BffBrand.KetnetJr
                val currentAuthState = activity.service.value.authZone

                // Logout and finish happen only when a Ketnet zone is active and the user is not
                // authenticated; any other case, such as KetnetJr while authenticated, opens the
                // login screen.
                if (shouldBlockChild && currentAuthState == AuthState.NonAuthenticated) {
                    (activity.applicationContext as ApplicationBinding).logout()
                    activity.finish()
                } else {
                    // The scopes extra is put with a null value, so the key is present but holds
                    // no string.
                    val intent = Intent(activity, VrtLoginActivity::class.java).putExtra("scopes", null as String?)
                    activity.intentLauncher.launch(intent)
                }
                Unit
            }
            else -> receiver
        }
}
