/*
 * Resolves tracking options through a parent chain; at the root, mode defaults to CONTRACT and the
 * other properties to null.
 */
package config

import model.TrackingMode

class TrackingSettings : Config2 {
    @JvmField
    var parent: TrackingSettings? = null

    val mode: TrackingMode
        get() = parent?.mode ?: TrackingMode.CONTRACT

    val token: String?
        get() = parent?.token

    val host: String?
        get() = parent?.host

    val secret: String?
        get() = parent?.secret
}
