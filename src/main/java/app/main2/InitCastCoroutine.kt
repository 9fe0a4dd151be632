/*
 * Chooses the player Configuration for an incoming cast media update. The current configuration is
 * kept when it already matches the update; otherwise a new one is built through
 * ConfigurationFactory from the update's id and media type. Either result has its overrides reset.
 */
package app.main2

import deeplink.DeeplinkOptionsState
import app.extensions.isNotNullOrEmpty
import app.player.CastMediaUpdate
import player.config.ConfigurationFactory
import app.player.util.resetOverrides
import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.player.core.VideoConfiguration

class InitCastCoroutine(val repository: ConfigurationFactory) {
    suspend operator fun invoke(configuration: Configuration?, update: CastMediaUpdate): Configuration? {
        val isSameMediaTypeAsConfiguration: Boolean = when (configuration) {
            is AudioConfiguration -> update.mediaType == MediaType.Audio
            is VideoConfiguration -> update.mediaType == MediaType.Video
            // A null configuration never matches, which forces the rebuild path below.
            null -> false
        }

        val isConfigCast = configuration?.chromecastConfig?.productSpecificId == update.productSpecificId
        // Example: a VideoConfiguration cast as id A, with a Video update for A, is reused. The
        // same update with id B, or typed Audio, is rebuilt from the update's id. An update with a
        // null or empty id yields null.
        if (!isConfigCast || !update.productSpecificId.isNotNullOrEmpty() || !isSameMediaTypeAsConfiguration) {
            return if (update.productSpecificId.isNotNullOrEmpty()) {
                repository.createFrom(update.productSpecificId!!, DeeplinkOptionsState(), update.mediaType)?.resetOverrides()
            } else {
                null
            }
        }

        // Reached only when all three checks passed, so configuration is non-null here.
        return configuration?.resetOverrides()
    }
}
