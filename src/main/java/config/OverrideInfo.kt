/*
 * Resolves device and app details such as OS version, model and region through a parent chain.
 * Each property only delegates to the parent, and an object whose parent is null returns null for
 * all of them.
 */
package config

import model.RegionInfo

class OverrideInfo : Config2 {
    @JvmField
    var parent: OverrideInfo? = null

    val osVersion: String?
        get() = parent?.osVersion

    val appVersion: String?
        get() = parent?.appVersion

    val model: String?
        get() = parent?.model

    val locale: RegionInfo?
        get() = parent?.locale

    val region: RegionInfo?
        get() = parent?.region

    val country: String?
        get() = parent?.country

    val manufacturer: String?
        get() = parent?.manufacturer

    val carrierName: String?
        get() = parent?.carrierName

    val versionCode: Int?
        get() = parent?.versionCode

    val brand: String?
        get() = parent?.brand
}
