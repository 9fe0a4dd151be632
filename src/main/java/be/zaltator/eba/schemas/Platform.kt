package be.zaltator.eba.schemas

import app.tracking.Event
import tracking.SnowplowEnvironment

/**
 * Represents the platform context.
 * @param type the platform type
 * @param vendor the platform vendor
 * @param technology the technology
 * @param snowplowEnv the snowplow environment
 * @param touchpointBrand the touchpoint brand
 * @param settings the platform settings
 */
data class Platform(
    val type: PlatformType,
    val vendor: PlatformVendor? = null,
    val technology: String? = null,
    val snowplowEnv: SnowplowEnvironment,
    val touchpointBrand: TouchPointBrand,
    val settings: String? = null,
    override val schema: String = platformContextSchema
) : Event {
    /**
     * Enums are sent by ebaName, except snowplowEnv, which uses its Kotlin constant name, so
     * renaming a SnowplowEnvironment constant changes the sent value.
     */
    override fun toMap() = mapOf(
        "platform" to type.ebaName,
        "platformvendor" to vendor?.ebaName,
        "platformtechnology" to technology,
        "environment" to snowplowEnv.name,
        "touchpointbrand" to touchpointBrand.ebaName,
        "platformsettings" to settings
    )

    companion object {
        private const val platformContextSchema =
            "iglu:be.zaltator/context_platform/jsonschema/1-2-2"
    }
}
