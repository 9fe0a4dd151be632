/*
 * Resolves SDK settings through a chain of SdkSettings linked by parent. Name, enabled, debug,
 * strict and disabled check a local override first, and every other property only asks the parent.
 * When parent is null, the value comes from AdContentArgs, a literal true or false, or null. At
 * that point name becomes an empty string, so it is never null.
 */
package config

import ads.AdContentArgs
import app.platform.shims.SizeFactory
import sdk.SdkMetrics
import sdk.SdkPolicy
import sdk.SdkSchedule

class SdkSettings : Config2 {
    @JvmField
    var parent: SdkSettings? = null

    // Values set here take precedence over the parent's
    @JvmField
    var nameOverride: String? = null
    @JvmField
    var enabledOverride: Boolean? = null
    @JvmField
    var debugOverride: Boolean? = null
    @JvmField
    var strictOverride: Boolean? = null
    @JvmField
    var disabledOverride: Boolean? = null

    val name: String
        get() = nameOverride ?: parent?.name ?: ""

    /**
     * Example: a child whose enabledOverride is null, under a parent whose enabledOverride is
     * false, yields false. If neither level sets it, the root returns AdContentArgs.enabled.
     */
    val enabled: Boolean
        get() = enabledOverride ?: parent?.enabled ?: AdContentArgs.enabled

    /**
     * This is the only Boolean whose root fallback is true rather than false or an AdContentArgs
     * value.
     */
    val visible: Boolean
        get() = parent?.visible ?: true

    val autoRefresh: Boolean
        get() = parent?.autoRefresh ?: AdContentArgs.autoRefresh

    val policy: SdkPolicy
        get() = parent?.policy ?: AdContentArgs.policy

    val premium: Boolean
        get() = parent?.premium ?: false

    val tracking: Boolean
        get() = parent?.tracking ?: AdContentArgs.tracking

    val muted: Boolean
        get() = parent?.muted ?: false

    val compact: Boolean
        get() = parent?.compact ?: AdContentArgs.compact

    val locked: Boolean
        get() = parent?.locked ?: AdContentArgs.locked

    val schedule: SdkSchedule
        get() = parent?.schedule ?: AdContentArgs.schedule

    val location: SizeFactory?
        get() = parent?.location

    val debug: Boolean
        get() = debugOverride ?: parent?.debug ?: AdContentArgs.debug

    val features: List<DeviceField>?
        get() = parent?.features

    val metrics: SdkMetrics?
        get() = parent?.metrics

    val secure: Boolean
        get() = parent?.secure ?: AdContentArgs.secure

    val disabled: Boolean
        get() = disabledOverride ?: parent?.disabled ?: AdContentArgs.disabled

    val strict: Boolean
        get() = strictOverride ?: parent?.strict ?: AdContentArgs.strict

    val retained: Boolean
        get() = parent?.retained ?: AdContentArgs.retained

    val label: String?
        get() = parent?.label

    val hidden: Boolean
        get() = parent?.hidden ?: false

    val ready: Boolean
        get() = parent?.ready ?: false

    companion object {
        const val NONE = 0
    }
}
