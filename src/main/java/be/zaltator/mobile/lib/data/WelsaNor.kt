package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

/**
 * Data class for parsing the now-on-air information
 *
 * @property metadata metadata of the current song
 * @property window window information of the current song
 * @property links links associated with the current song
 * @property broadcast information about the current broadcast
 * @property program information about the current program
 */
@Serializable
data class WelsaNor(
        val metadata: SongMetadata?,
        val window: Window?,
        val links: Links?,
        val broadcast: Broadcast?,
        val program: Program?
)
