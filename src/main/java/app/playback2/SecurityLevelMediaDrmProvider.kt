package app.playback2

import android.annotation.SuppressLint
import androidx.media3.exoplayer.drm.DummyExoMediaDrm
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import be.zaltator.mobile.lib.util.DrmInfo
import java.util.UUID

/**
 * Opens the framework MediaDrm for a scheme with its Widevine security level forced to [level]
 * (for example L3 after a CryptoException on a device that reports L1). A scheme the device does
 * not support gets the dummy MediaDrm, as media3's default provider does.
 */
@SuppressLint("UnsafeOptInUsageError")
class SecurityLevelMediaDrmProvider(
    private val level: DrmInfo.WidevineDrmSecurityLevel,
) : ExoMediaDrm.Provider {
    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm = try {
        FrameworkMediaDrm.newInstance(uuid).also {
            it.setPropertyString("securityLevel", level.level)
        }
    } catch (e: UnsupportedDrmException) {
        DummyExoMediaDrm()
    }
}
