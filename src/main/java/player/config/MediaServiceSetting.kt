package player.config

import android.content.Context
import androidx.preference.PreferenceManager
import be.zaltator.mobile.lib.model.Env

/**
 * The app's setting for another media service than the broadcaster's (a local run against the
 * media service stand-in): its base address, as http://host:port, in the default shared
 * preferences under [MEDIA_SERVICE_URL]. When set, the player's configurations use the local
 * environment on that address (video aggregator, now-on-air and resume point services).
 */
object MediaServiceSetting {

    const val MEDIA_SERVICE_URL = "media_service_url"

    /** The local environment of the setting, or null when it is not set. */
    fun localEnv(context: Context): Env? {
        val base = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(MEDIA_SERVICE_URL, null)?.trimEnd('/') ?: return null
        return Env.Local(
            localMediaServices = "$base/video-aggregator-web/rest/external/v2/",
            localDdtServices = "$base/ddt/",
            localWelsaNorServices = "$base/welsanor/external/v1/"
        )
    }
}
