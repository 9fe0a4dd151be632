package facebook.profile

import android.content.Context
import analytics.AnalyticsTracker
import app.auto.VrtMaxMediaBrowserDelegate
import app.repository.CarRepository
import org.koin.core.component.KoinComponent
import player.PlayerBridge
import player.config.ConfigurationFactory

/**
 * Holds the media browser bridge that the audio service uses for Android Auto and voice search:
 * the library root, children, search and the audio configuration of an item.
 */
object ProfileHelper : KoinComponent {

    /**
     * When set, removing the app's task stops the audio service even while it plays.
     */
    @Volatile
    var enabled: Boolean = false

    @Volatile
    private var bridge: PlayerBridge? = null

    /**
     * The bridge, built once from the app's Koin definitions; null while they are not loaded.
     */
    val cachedProfile: PlayerBridge?
        get() = bridge ?: synchronized(this) {
            bridge ?: createBridge()?.also { bridge = it }
        }

    private fun createBridge(): PlayerBridge? {
        val koin = getKoin()
        val context = koin.getOrNull<Context>() ?: return null
        val repository = koin.getOrNull<CarRepository>() ?: return null
        val analytics = koin.getOrNull<AnalyticsTracker>() ?: return null
        val configurationFactory = koin.getOrNull<ConfigurationFactory>() ?: return null
        return VrtMaxMediaBrowserDelegate(context, repository, analytics, configurationFactory)
    }
}
