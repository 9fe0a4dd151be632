/*
 * Builds an EventListener for a Player2, with an optional context and possibly null result.
 */
package app.player

import android.content.Context

interface ListenerFactory {
    fun create(ctx: Context?, player: Player2): EventListener?
}
