/*
 * Upload reply body whose message becomes the id of the uploaded media's message.
 */
package api

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
    val status: Boolean,
    val message: String,
)
