/*
 * Callback interface that receives a PlayerEvent along with a Configuration.
 */
package app.player

import be.zaltator.player.core.Configuration

interface EventListener {
    fun onEvent(event: PlayerEvent, configuration: Configuration)
}
