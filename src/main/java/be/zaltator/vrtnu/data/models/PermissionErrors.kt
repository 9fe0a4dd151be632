/*
 * Holds a file-private error constant matching the fallback string in Permission.
 */
package be.zaltator.vrtnu.data.models

private object PermissionErrors {
    const val DEVICE_VERSION_TOO_LOW = "DEVICE_VERSION_TOO_LOW"
}
