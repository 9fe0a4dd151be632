/*
 * Resolves runtime settings by walking a chain of DefaultedSettings parents. No level holds its
 * own values, so each property comes from the root, where parent is null and the ConfigDefaults
 * value, false or null is used; flush likewise forwards upward and does nothing at the root.
 */
package config

import defaults.ConfigDefaults
import providers.PolicyConfig
import providers.ProviderConfig
import time.Duration

class DefaultedSettings : Config2 {
    @JvmField
    var parent: DefaultedSettings? = null

    val provider: ProviderConfig
        get() = parent?.provider ?: ConfigDefaults.provider

    /**
     * Each level that has a parent passes the parent's resolved value through Duration and takes
     * its value. In a chain of three objects, that conversion is applied twice to
     * ConfigDefaults.cacheSize.
     */
    val cacheSize: Long
        get() = parent?.let { Duration(it.cacheSize).value } ?: ConfigDefaults.cacheSize

    val refreshInterval: Long
        get() = parent?.refreshInterval ?: ConfigDefaults.refreshInterval

    val enabled: Boolean
        get() = parent?.enabled ?: ConfigDefaults.enabled

    val strict: Boolean
        get() = parent?.strict ?: false

    val sessionTimeout: Long
        get() = parent?.sessionTimeout ?: ConfigDefaults.sessionTimeout

    val retryCount: Int
        get() = parent?.retryCount ?: ConfigDefaults.retryCount

    val verbose: Boolean
        get() = parent?.verbose ?: false

    val policy: PolicyConfig?
        get() = parent?.policy

    val limit: Int
        get() = parent?.limit ?: ConfigDefaults.limit

    val flags: Map<Int, Boolean>?
        get() = parent?.flags

    val maxAge: Long
        get() = parent?.maxAge ?: ConfigDefaults.maxAge

    fun flush() {
        parent?.flush()
    }
}
