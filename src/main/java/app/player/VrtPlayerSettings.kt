package app.player

import be.zaltator.mobile.lib.model.PlayerAuthentication
import be.zaltator.player.core.ChromecastSenderInfo
import be.zaltator.player.core.Configuration

/**
 * Holds player-wide settings; every field can be reassigned at run time.
 */
object VrtPlayerSettings {
    var authentication: PlayerAuthentication? = null
    var configured = false

    /**
     * Default supplies no tokens.
     */
    var vrtTokensBlock: suspend () -> app.player.VrtTokens2? = { null }
    /**
     * Default passes the configuration through unchanged and ignores the ad data.
     */
    var configurationFromCastBlock: suspend (Configuration, AdData2) -> Configuration =
        { configuration, _ -> configuration }
    var castSenderInfo: ChromecastSenderInfo? = null
}
