/*
 * Picks the Snowplow environment once, at construction, from the config's environment. Each
 * transform then adds a Platform and an App context to the payload.
 */
package plugin

import app.tracking.ContextPlugin
import app.tracking.DeviceInfo
import app.tracking.Environment2
import app.tracking.PayloadHolder
import app.tracking.SnowplowConfig
import be.zaltator.eba.schemas.App
import be.zaltator.eba.schemas.Platform
import tracking.SnowplowEnvironment

/**
 * Adds the platform (type, collector environment, touch point) and app contexts to every event.
 */
class PlatformContextPlugin(
    private val config: SnowplowConfig,
    private val deviceInfo: DeviceInfo
) : ContextPlugin() {

    /**
     * This when has no else, so a new Environment2 value will not compile until it is mapped here.
     */
    private val snowplowEnvironment = when (config.environment) {
        Environment2.dev -> SnowplowEnvironment.dev
        Environment2.stag -> SnowplowEnvironment.stag
        Environment2.prod -> SnowplowEnvironment.prod
    }

    /**
     * A null app version is sent as an empty string.
     */
    override fun transform(chain: PayloadHolder): PayloadHolder = chain + listOf(
        Platform(
            type = deviceInfo.platformType,
            snowplowEnv = snowplowEnvironment,
            touchpointBrand = config.touchPointBrand
        ),
        App(name = config.appId, version = deviceInfo.appVersion.orEmpty())
    )
}
