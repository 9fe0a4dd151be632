/*
 * Process-wide registry of EventHandlerFactory instances; the copy-on-write set ignores duplicate
 * adds and lets callers iterate while others add or remove.
 */
package be.zaltator.player.core

import java.util.concurrent.CopyOnWriteArraySet

object EventHandlerFactoryRegistry {
    private val _factories = CopyOnWriteArraySet<EventHandlerFactory>()
    val factories: Collection<EventHandlerFactory>
        get() = _factories

    fun add(factory: EventHandlerFactory) {
        _factories.add(factory)
    }

    fun remove(factory: EventHandlerFactory) {
        _factories.remove(factory)
    }

}
