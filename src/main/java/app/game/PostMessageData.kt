package app.game

import kotlinx.serialization.Serializable

/**
 * Data for post message event.
 * It defines the type of event and the data associated with it.
 */
@Serializable
data class PostMessageData<T>(
    val type: String,
    val details: T,
)
