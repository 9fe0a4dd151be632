/*
 * Builds the event tracker in the constructor, with no later setup. It picks the endpoint from the
 * environment, assembles the context plugins and draws a sampling decision. It restores a
 * persisted session id and a time-limited debug state from shared preferences. It then creates a
 * Snowplow tracker with its built-in contexts turned off and wraps it with the plugins in the
 * EventTracker exposed as eba.
 */
package analytics

import android.content.Context
import androidx.car.app.connection.CarConnection
import be.zaltator.eba.schemas.PlatformType
import be.zaltator.eba.schemas.TouchPointBrand
import be.zaltator.vrtnu.data.models.Environment
import be.zaltator.vrtnu.data.models.analytics.EbaProvider
import be.zaltator.vrtnu.data.models.analytics.EbaTrackerData
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.network.HttpMethod
import app.consents.ConsentsPlugin
import app.login.LoginPlugin
import app.session.MediaSessionInterceptor
import plugin.DebugPlugin
import plugin.DebugStateHandler
import plugin.ExtraContextPlugin
import plugin.PlatformContextPlugin
import plugin.setDebugState
import prefs.SharedPrefsStore
import app.tracking.ContextPlugin
import app.tracking.DeviceInfo
import app.tracking.Environment2
import app.tracking.EventTracker
import app.tracking.SnowplowConfig
import java.util.Calendar
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EbaProviderImpl(
    applicationContext: Context,
    environment: Environment,
    override val ebaTrackerData: EbaTrackerData,
    enableDebug: Boolean,
) : EbaProvider {
    override val eba: EventTracker

    init {
        val ebaAppId = environment.ebaAppId

        // Dev and Stag get their own endpoints, and every other environment, Prod included, uses
        // the prod endpoint.
        val snowplowEndpoint = when (environment) {
            is Environment.Dev -> Environment2.dev
            is Environment.Stag -> Environment2.stag
            else -> Environment2.prod
        }

        val config = SnowplowConfig(
            ebaAppId,
            snowplowEndpoint,
            TouchPointBrand.vrtMax
        )
        val deviceInfo = DeviceInfo(applicationContext, PlatformType.app)

        val extraPlugins = buildList<ContextPlugin> {
            add(LoginPlugin(applicationContext))
            add(ConsentsPlugin(applicationContext))
            add(ExtraContextPlugin())

            val mediaSessionInterceptor = MediaSessionInterceptor()
            // observeForever is not tied to a lifecycle, so the interceptor receives car
            // connection changes for as long as the process lives.
            CarConnection(applicationContext.applicationContext).type
                .observeForever(mediaSessionInterceptor::onConnectionStateUpdated)
            add(mediaSessionInterceptor)
        }

        // This draw is made once per construction and is true about one time in a hundred. It is
        // passed to EventTracker as sampledIn.
        val sampledIn = Random.nextDouble(0.0, 1.0) <= 0.01

        val contextPlugin = PlatformContextPlugin(config, deviceInfo)

        val prefs = SharedPrefsStore(applicationContext, null)

        val debugPlugin = DebugPlugin()
        // The session instance id is generated and stored on the first run, then reused on later
        // launches.
        DebugPlugin.sessionInstance = if (prefs.prefs.contains("session_instance")) {
            prefs.prefs.getString("session_instance", SharedPrefsStore.generateNanoId())!!
        } else {
            SharedPrefsStore.generateNanoId().also {
                prefs.prefs.edit().putString("session_instance", it).apply()
            }
        }
        // The stored value is a millisecond timestamp, and -1 means none is stored.
        val debugStateTime = prefs.prefs.getLong("debug_state", -1L)
        // Debug stays on for under 240 minutes after that time. A timestamp 180 minutes old keeps
        // it on, and one 300 minutes old turns it off.
        DebugPlugin.isDebugEnabled = if (debugStateTime >= 0L) {
            (Calendar.getInstance().timeInMillis - debugStateTime)
                .toDuration(DurationUnit.MILLISECONDS)
                .toLong(DurationUnit.MINUTES) < 240
        } else {
            false
        }
        // Later debug toggles are persisted through the preferences.
        DebugPlugin.onEnable = prefs::setDebugState
        DebugStateHandler(prefs)

        // Order of plugins: platform context first, then debug, then the extra plugins.
        val plugins2 = listOf<ContextPlugin>(contextPlugin, debugPlugin) + extraPlugins

        val networkConfiguration = NetworkConfiguration(snowplowEndpoint.endPoint, HttpMethod.POST)
        // Snowplow's own application, platform and session contexts and base64 encoding are turned
        // off, which leaves context to the plugin list.
        val trackerConfiguration = TrackerConfiguration(ebaAppId).apply {
            base64encoding = false
            this.applicationContext = false
            platformContext = false
            sessionContext = false
        }
        val tracker = Snowplow.createTracker(applicationContext, "sp1", networkConfiguration, trackerConfiguration)

        eba = EventTracker(tracker, plugins2, sampledIn)

        // enableDebug overrides the persisted state and calls onEnable(true), which passes true to
        // setDebugState on the preferences.
        if (enableDebug) {
            DebugPlugin.isDebugEnabled = true
            DebugPlugin.onEnable(true)
        }
    }

}
