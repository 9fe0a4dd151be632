package app.login2

import be.zaltator.login.core.model.Result
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import com.facebook.FacebookSdk
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun login(loginId: String): Result {
    ensureInitOrNull()
    // Only the facebook login sets these flags before logging in.
    if (loginId == "facebook") {
        // Turns on the SDK's auto-init setting (with its time stamp) and fully initialises the SDK.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
    }
    return suspendCancellableCoroutine {
        // An empty parameter map is sent. The result comes back only through LoginCallback.
        Gigya.getInstance(GigyaAccount::class.java).login(loginId, mutableMapOf<String, Any>(), LoginCallback(it))
    }
}
