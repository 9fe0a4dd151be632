/*
 * Implemented as a String-to-Unit function, so AdErrorListener can call it directly with an ad
 * error message.
 */
package app.player2

import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration

// Reloads the current item's configuration without its ad.
class ConfigurationUpdater(private val session: VrtExoPlayer) : (String) -> Unit {
    override fun invoke(it: String) {
        // Does nothing when there is no current item or its tag holds no Configuration.
        session.getExoPlayer().currentMediaItem?.configuration?.let {
            val newConfiguration: Configuration = when (it) {
                is AudioConfiguration -> it.copy(ad = null)
                is VideoConfiguration -> {
                    it.copy(ad = null)
                }
            }

            // With ad cleared, the rebuilt item gets no AdsConfiguration.
            session.load(newConfiguration, null)
        }
    }
}
