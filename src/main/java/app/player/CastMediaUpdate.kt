/*
 * Immutable value grouping a stream URL and media type with three optional identifiers.
 */
package app.player

import be.zaltator.mobile.lib.model.MediaType

data class CastMediaUpdate(
    val mediaReference: String?,
    val productSpecificId: String?,
    val streamUrl: String,
    val mediaType: MediaType,
    val ebaMediaSessionId: String?
)
