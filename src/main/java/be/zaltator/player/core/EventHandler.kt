/*
 * Receives player events with their Configuration; dispose is an optional no-op hook.
 */
package be.zaltator.player.core

import app.player.PlayerEvent as VrtPlayerEvent

interface EventHandler {
    fun handle(event: VrtPlayerEvent, configuration: Configuration)

    fun dispose() {}
}
