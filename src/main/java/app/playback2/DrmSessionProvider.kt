/*
 * Supplies a DRM session manager to the player for each media item. Items without a Widevine
 * security level go to the default provider, and items without a DRM configuration get
 * DRM_UNSUPPORTED. All other items share one cached DefaultDrmSessionManager. createSessionManager
 * rebuilds that cache only when the DRM configuration or security level differs from the last
 * call, and the rebuild happens under a lock so concurrent get calls see one manager.
 */
package app.playback2

import android.annotation.SuppressLint

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import app.player2.configuration
import be.zaltator.mobile.lib.util.DrmInfo

@SuppressLint("UnsafeOptInUsageError")
class DrmSessionProvider() : DrmSessionManagerProvider {

companion object {

    /**
     * Builds a manager that sends license requests over HTTP to the item's license URI with every
     * configured request header, and that creates its media DRM at the given security level.
     */
    fun createSessionManager(
        drm: MediaItem.DrmConfiguration,
        level: DrmInfo.WidevineDrmSecurityLevel,
    ): DefaultDrmSessionManager {


        val dataSourceFactory = androidx.media3.datasource.DefaultHttpDataSource.Factory()

        val drmCallback = HttpMediaDrmCallback(drm.licenseUri?.toString(), drm.forceDefaultLicenseUri, dataSourceFactory).also { drmCallback ->


            for ((key, value) in drm.licenseRequestHeaders.entries) {
                drmCallback.setKeyRequestProperty(key, value)
            }
        }

        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drm.scheme, SecurityLevelMediaDrmProvider(level))
            .setMultiSession(drm.multiSession)
            .setUseDrmSessionsForClearContent(*drm.forcedSessionTrackTypes.toIntArray())
            .setPlayClearSamplesWithoutKeys(drm.playClearContentWithoutKey)
            .build(drmCallback).also {
            // Sets playback mode with the configuration's key set id, which may be null.
            it.setMode(
                DefaultDrmSessionManager.MODE_PLAYBACK,
                drm.keySetId
            )
        }

    }
}

    var sessionManager: DefaultDrmSessionManager? = null
    var lastDrmConfig: MediaItem.DrmConfiguration? = null
    var securityLevel: DrmInfo.WidevineDrmSecurityLevel? = null

    val fallbackProvider: DefaultDrmSessionManagerProvider = DefaultDrmSessionManagerProvider()

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // Throws IllegalArgumentException when the item has no local configuration, so the later
        // !! cannot fail.
        requireNotNull(mediaItem.localConfiguration)
        val drmSecurityLevel =
            mediaItem.configuration?.widevineDrmSecurityLevel
                ?: return this.fallbackProvider.get(mediaItem)
        val drm = mediaItem.localConfiguration!!.drmConfiguration ?: return DrmSessionManager.DRM_UNSUPPORTED

        synchronized(lock) {

            // Recreate the session manager when the DRM configuration or security level changes
            if (drm != lastDrmConfig || drmSecurityLevel != securityLevel) {
                lastDrmConfig = drm
                sessionManager = createSessionManager(drm, drmSecurityLevel)
                securityLevel = drmSecurityLevel
            }

            return  sessionManager!!
        }
    }


    val lock = Any()
}
