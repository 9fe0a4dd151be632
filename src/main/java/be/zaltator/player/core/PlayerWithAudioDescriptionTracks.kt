/*
 * Lets a player turn audio description tracks on, off or toggle them, and report whether they
 * exist and are active.
 */
package be.zaltator.player.core

interface PlayerWithAudioDescriptionTracks {
    fun toggleAudioDescriptionTracks()

    fun setAudioDescriptionState(isEnabled: Boolean)

    fun hasAudioDescriptionTracks(): Boolean

    fun hasActiveAudioDescriptionTracks(): Boolean
}
