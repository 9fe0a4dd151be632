package app.tracking

import android.content.Context
import android.os.Build
import be.zaltator.eba.schemas.PlatformType
import be.zaltator.eba.schemas.TouchPointBrand

/** The EBA collector of each environment. */
enum class Environment2(val endPoint: String) {
    dev("https://collector-dev.example"),
    stag("https://collector-stag.example"),
    prod("https://collector.example")
}

/** Which app sends the events, to which collector, for which touch point. */
data class SnowplowConfig(
    val appId: String,
    val environment: Environment2,
    val touchPointBrand: TouchPointBrand
)

/** The device the events come from, for the platform context. */
class DeviceInfo(context: Context, val platformType: PlatformType) {
    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
    val appVersion: String? = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull()
}
