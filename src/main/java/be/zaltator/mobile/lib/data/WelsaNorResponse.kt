package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

/**
 * Data class for parsing the now-on-air information
 *
 * @property now information about the current song
 * @property previous information about the previous song
 */
@Serializable
data class WelsaNorResponse(
        val now: WelsaNor?,
        val previous: WelsaNor?
)
