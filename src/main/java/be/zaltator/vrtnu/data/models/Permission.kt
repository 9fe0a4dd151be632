/*
 * Maps app permissions, each with a request code, to Android permission strings.
 */
package be.zaltator.vrtnu.data.models

import android.os.Build

sealed class Permission(val requestCode: Int) {
    data object NOTIFICATIONS : Permission(123)

    fun asSystemPermission(): String {
        /**
         * Below Tiramisu this returns DEVICE_VERSION_TOO_LOW, not a system permission.
         */
        return when(this) {
            is NOTIFICATIONS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.POST_NOTIFICATIONS else "DEVICE_VERSION_TOO_LOW"
        }
    }
}
