package app.player.util

import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration

/**
 * The configuration as it is picked up from a running cast session: the overrides that only a
 * fresh start applies are reset, because the receiver already plays the item. It does not resume
 * from a stored position (the receiver has its own) and plays no ad before it.
 */
fun Configuration.resetOverrides(): Configuration {
    val progress = progressConfig?.copy(shouldResume = false)
    return when (this) {
        is AudioConfiguration -> copy(progressConfig = progress, ad = null)
        is VideoConfiguration -> copy(progressConfig = progress, ad = null)
    }
}
