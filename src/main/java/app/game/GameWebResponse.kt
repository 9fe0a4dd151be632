/*
 * A serializable holder for a single type string, used with kotlinx.serialization.
 */
package app.game

import kotlinx.serialization.Serializable

@Serializable
data class GameWebResponse(
    val type: String
)
