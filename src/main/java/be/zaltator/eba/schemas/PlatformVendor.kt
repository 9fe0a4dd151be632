/*
 * Lists platform vendors, each carrying the lowercase ebaName string that is sent for it.
 */
package be.zaltator.eba.schemas

/**
 * Vendor of the platform.
 */
enum class PlatformVendor(val ebaName: String) {
    telenet("telenet"),
    proximus("proximus"),
    orange("orange"),
    google("google"),
    apple("apple"),
    samsung("samsung"),
    lg("lg")
}
