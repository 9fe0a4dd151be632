package player

import androidx.media3.session.g5_2
import androidx.media3.session.r_2
import androidx.media3.session.u3_2
import model.AdBannerArgs
import be.zaltator.player.core.AudioConfiguration

interface PlayerBridge {
    suspend fun loadMediaItems(url: String): List<AdBannerArgs>
    fun findAudioConfiguration(url: String): AudioConfiguration
    fun createController(sessionToken: u3_2.b_2, controllerInfo: g5_2.e_2): r_2
    /**
     * Suspends while resolving the URL; the result is untyped and may be null.
     */
    suspend fun fetchMediaUrl(url: String): Any?
}
