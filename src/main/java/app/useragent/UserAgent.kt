package app.useragent

import android.content.Context
import android.os.Build
import com.google.android.gms.internal.atv_ads_framework.e2_2

object UserAgent {
    @JvmStatic
    fun buildUserAgent(context: Context): String {
        val versionName = e2_2.t(context);
        val applicationName = e2_2.f(context);
        // Fixed app prefix, then OS release, device maker and model, then two context-derived
        // values.
        return "ExampleApp/33.2.0 (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}) $applicationName/$versionName";
    }
}
