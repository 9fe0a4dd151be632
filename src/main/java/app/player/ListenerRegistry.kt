/*
 * Process-wide set of ListenerFactory instances, copy-on-write, so duplicates are dropped.
 */
package app.player

import java.util.concurrent.CopyOnWriteArraySet

object ListenerRegistry {
    @JvmField
    val listeners = CopyOnWriteArraySet<ListenerFactory>()
}
