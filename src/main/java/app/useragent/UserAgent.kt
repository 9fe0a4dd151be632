/*
 * Builds a user-agent string from a fixed product token, the Android release, device maker and
 * model, and the app's label and version name.
 */
package app.useragent

import android.content.Context
import android.os.Build

object UserAgent {
    @JvmStatic
    fun buildUserAgent(context: Context): String {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val applicationName = context.applicationInfo.loadLabel(context.packageManager).toString()
        return "ExampleApp/33.2.0 (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}) $applicationName/$versionName";
    }
}
