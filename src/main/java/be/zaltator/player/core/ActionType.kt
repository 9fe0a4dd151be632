/*
 * Player actions; only the cast connection carries a playback time, as a Double.
 */
package be.zaltator.player.core

sealed class ActionType {
    class ConnectToCast(val currentTime: Double) : ActionType()
    object NextTrack : ActionType()
    object PreviousTrack : ActionType()
}
