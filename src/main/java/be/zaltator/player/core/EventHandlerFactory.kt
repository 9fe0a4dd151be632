package be.zaltator.player.core

import android.content.Context

/**
 * Registered in EventHandlerFactoryRegistry: each player (audio, video) asks every factory for its own
 * EventHandler when it is created or reloads its handlers.
 */
interface EventHandlerFactory {
    fun create(context: Context, player: VrtPlayerController): EventHandler
}
