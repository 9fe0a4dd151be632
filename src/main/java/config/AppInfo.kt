/*
 * Resolves application info through a chain of AppInfo objects linked by parent. Label, policy and
 * source check a local override first, then the parent; policy and source end at ConfigDefaults,
 * while the rest only delegate upward. The chain must not loop, because each getter recurses into
 * the parent.
 */
package config

import appdata.AppFormat
import appdata.AppSettings
import appinfo.AppPolicy
import appinfo.AppScope
import appinfo.AppSource
import defaults.ConfigDefaults

class AppInfo : Config2 {

    @JvmField
    var parent: AppInfo? = null

    // Values set here take precedence over the parent's
    @JvmField
    var labelOverride: String? = null

    @JvmField
    var policyOverride: AppPolicy? = null

    @JvmField
    var sourceOverride: AppSource? = null

    val title: String?
        get() = parent?.title

    val label: String?
        get() = labelOverride ?: parent?.label

    val policy: AppPolicy
        get() = policyOverride ?: parent?.policy ?: ConfigDefaults.policy

    val scope: AppScope?
        get() = parent?.scope

    val settings: AppSettings?
        get() = parent?.settings

    val format: AppFormat?
        get() = parent?.format

    val source: AppSource
        get() = sourceOverride ?: parent?.source ?: ConfigDefaults.source

    val extras: Map<String, String>?
        get() = parent?.extras

    /**
     * A root falls back to ConfigDefaults.priority, not to null as title or scope do.
     */
    val priority: Int?
        get() = parent?.priority ?: ConfigDefaults.priority
}
