/*
 * Starts the kids account flow. A login code cached in token preferences is reused while it is
 * unexpired; otherwise a new code is requested on the IO dispatcher and cached together with its
 * expiration. With a code, an sso/login URL is built on the client's base URL and the finish
 * activity is launched through resultLauncher; without a code, the activity finishes.
 */
package app.login4

import android.content.Intent
import app.login2.VrtLogin
import be.zaltator.login.ui.VrtCreateKidsFinishLogin
import be.zaltator.login.ui.VrtCreateKidsLoginActivity
import be.zaltator.login.userservices.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal suspend fun VrtCreateKidsLoginActivity.launchKidsFlow() {
    val prefs =
        VrtLogin.getDiagnostics().tokenPreferences.preferences(false)
    var loginCode: String? = null
    val storedCode = prefs.getString("kidsLoginCode", null)
    var expiry = prefs.getString("kidsLoginExpiration", null)
    // A stored code is only reused while its expiration lies in the future
    if (storedCode != null && expiry != null) {
        // The pattern matches a literal Z, so the zone is set to UTC explicitly; otherwise the
        // time would be read in the device zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val expiration = format.parse(expiry)
        val today = Date()
        // An expiration at or before now, or a null parse result, leaves loginCode null and forces
        // a new request.
        if (expiration?.after(today) == true) {
            loginCode = storedCode
        }
    }
    if (loginCode == null) {
        val response = withContext(Dispatchers.IO) { VrtLogin.requestKidsLoginCode() }
        // Any non-success response leaves loginCode null, which makes the activity finish below.
        if (response is ApiResponse.Success) {
            loginCode = response.body.loginCode
            VrtLogin.getDiagnostics().tokenPreferences.editor()
                .putString("kidsLoginCode", response.body.loginCode)
                .putString("kidsLoginExpiration", response.body.expiration)
                .apply()
        }
    }

    if (loginCode != null) {
        val client = VrtLogin.getClient()
        val newUrl =
            client.httpUrl
                .newBuilder()
                .addPathSegments("sso/login")
                .addQueryParameter("native", "true")
                .addQueryParameter("login_code", loginCode)
                .build()
        val intent =
            Intent(this, VrtCreateKidsFinishLogin::class.java)
                .putExtra("create_kid_flow_url", newUrl.toString())
        resultLauncher.launch(intent)
    } else {
        finish()
    }
}
