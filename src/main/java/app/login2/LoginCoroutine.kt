package app.login2

import be.zaltator.login.core.model.Result
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import jj.y_2
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun login(loginId: String): Result {
    ensureInitOrNull()
    // Only the facebook login sets these flags before logging in.
    if (loginId == "facebook") {
        // Instelling van de SDK aanzetten met tijdstip; fouten gaan naar de crash-handler van de SDK
        if (!ek.a_2.b(y_2::class.java)) {
            try {
                val setting = y_2.e
                setting.c = true
                setting.d = System.currentTimeMillis()
                if (y_2.c.get()) {
                    y_2.a.j(setting)
                } else {
                    y_2.a.d()
                }
            } catch (e: Throwable) {
                // Any Throwable is caught here, so the login below still runs.
                ek.a_2.a(e, y_2::class.java)
            }
        }
        jj.k_2.t = true
        jj.k_2.t = true
    }
    return suspendCancellableCoroutine {
        // An empty parameter map is sent. The result comes back only through LoginCallback.
        Gigya.getInstance(GigyaAccount::class.java).login(loginId, mutableMapOf<String, Any>(), LoginCallback(it))
    }
}
