/*
 * Reads a DRM scheme's security level from the platform MediaDrm. Scheme UUIDs are fixed objects,
 * and the Widevine level names are parcelable, serializable sealed objects.
 */
package be.zaltator.mobile.lib.util

import android.media.MediaDrm
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.UUID

object DrmInfo {
    interface UuidProvider {
        val uuid: UUID

        object Widevine : UuidProvider {
            override val uuid: UUID = UUID(-7348484286925749626L, -6083546864340672619L)
        }

        object PlayReady : UuidProvider {
            override val uuid: UUID = UUID(-1301668207276963122L, -6645017420763422227L)
        }
    }

    @Serializable
    sealed class WidevineDrmSecurityLevel(val level: String) : Parcelable {
        @Parcelize
        data object L1 : WidevineDrmSecurityLevel("L1")

        @Parcelize
        data object L2 : WidevineDrmSecurityLevel("L2")

        @Parcelize
        data object L3 : WidevineDrmSecurityLevel("L3")
    }

    /**
     * Opens a MediaDrm for the provider's UUID, reads its securityLevel property and releases the
     * instance. Any exception, such as the constructor rejecting an unsupported scheme, makes the
     * result null instead.
     */
    fun getSecurityLevel(provider: UuidProvider): String? {
        var mediaDrm: MediaDrm? = null
        return try {
            mediaDrm = MediaDrm(provider.uuid)
            val securityLevel = mediaDrm.getPropertyString("securityLevel")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mediaDrm.release()
            } else {
                mediaDrm.release()
            }
            securityLevel
        } catch (e: Exception) {
            // mediaDrm is still null if the constructor threw, so release runs only when an
            // instance was actually created.
            mediaDrm?.release()
            null
        }
    }
}
