/*
 * Contract for objects that receive cast events, one call per event.
 */
package be.zaltator.player.casting

internal interface VrtCastEventHandler {
    fun handle(event: VrtCastEvent)
}
