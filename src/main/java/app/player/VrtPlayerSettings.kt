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
     * When true, the media service calls log their response bodies (for debugging).
     */
    var shouldLog = false

    /**
     * Default supplies no tokens.
     */
    var vrtTokensBlock: suspend () -> app.player.VrtTokens2? = { null }
    /**
     * Builds the configuration of what the cast receiver plays. Default passes the configuration
     * through unchanged and ignores the update.
     */
    var configurationFromCastBlock: suspend (Configuration?, CastMediaUpdate) -> Configuration? =
        { configuration, _ -> configuration }
    var castSenderInfo: ChromecastSenderInfo? = null
}
