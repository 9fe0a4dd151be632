package app.game

import kotlinx.serialization.Serializable

/**
 * Data holder for SessionUpdated event.
 */
@Serializable
data class SessionUpdatedData(
    val accessToken: String,
)
