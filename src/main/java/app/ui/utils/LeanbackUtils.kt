package app.ui.utils

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Composable function to check if the current device is a Leanback device.
 */
@Composable
fun isLeanbackDevice(): Boolean {
    val context = LocalContext.current
    // FEATURE_LEANBACK_ONLY exists from API 26, so older devices always return false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK_ONLY)
    } else {
        false
    }
}
