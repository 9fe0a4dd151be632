/*
 * Adds one User entry to each tracking payload, built from fields that other code updates in the
 * background: a coroutine started in init keeps subject and child in step with login, and an
 * AppSet listener fills appSetId. transform only reads these fields when it is called, so payloads
 * built before either source delivers a value carry nulls.
 */
package app.login

import android.content.Context
import app.tracking.ContextPlugin
import app.tracking.PayloadHolder
import be.zaltator.eba.schemas.ProfileType
import be.zaltator.eba.schemas.User
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

data class LoginPlugin(
    val applicationContext: Context,
    val profileType: () -> ProfileType? = NullSupplier,
    val localMarketingId: (() -> String?)? = null
) : ContextPlugin() {

    internal var subject: String? = null

    internal var child: Boolean = false

    internal var appSetId: String? = null

    init {
        // MainScope runs on the main dispatcher, so the login collector writes subject and child
        // on the main thread.
        MainScope().launch {
            loginPluginCoroutine()
        }

        AppSet.getClient(applicationContext).appSetIdInfo.addOnSuccessListener {
            appSetId = it.id
        }
    }

    override fun transform(chain: PayloadHolder): PayloadHolder {
        // A supplied localMarketingId wins when it returns non-null; otherwise the id from login
        // is used.
        val marketingId: String? = (localMarketingId?.invoke() ?: subject)

        val profileTypeToJoin = if (child) ProfileType.child else ProfileType.main
        val installId = appSetId

        // The profile type is only sent along with a marketing id.
        val safeProfileType: ProfileType? = if (marketingId != null) {
            // An explicit supplier result wins. With the default NullSupplier and child true, this
            // yields ProfileType.child.
            profileType() ?: profileTypeToJoin
        } else {
            null
        }

        val user = User(marketingId, safeProfileType, null, installId)

        return chain.plus(listOf(user))
    }
}
