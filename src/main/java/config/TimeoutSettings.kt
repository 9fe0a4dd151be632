/*
 * Resolves connect and read timeouts through a parent chain. At the root, each read builds a new
 * Timeout from the AdContentArgs seconds values, so callers get a fresh object on every call.
 */
package config

import ads.AdContentArgs
import java.util.concurrent.TimeUnit
import model.Timeout
import pool.ResourcePool
import sdk.SdkItem

class TimeoutSettings : Config2 {
    @JvmField
    var parent: TimeoutSettings? = null

    val connectTimeout: Timeout
        get() = parent?.connectTimeout ?: Timeout(AdContentArgs.connectTimeoutSeconds, TimeUnit.SECONDS)

    val readTimeout: Timeout
        get() = parent?.readTimeout ?: Timeout(AdContentArgs.readTimeoutSeconds, TimeUnit.SECONDS)

    val enabled: Boolean
        get() = parent?.enabled ?: false

    val listener: ResourcePool<SdkItem>?
        get() = parent?.listener
}
