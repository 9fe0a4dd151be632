/*
 * Holds a device's model and friendly name; either may be null.
 */
package app.cast

data class DeviceInfo(
    val model: String?,
    val friendlyName: String?
) {
    override fun toString(): String = "Device(model=$model, friendlyName=$friendlyName)"
}
