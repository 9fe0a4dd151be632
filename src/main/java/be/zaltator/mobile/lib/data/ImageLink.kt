/*
 * Serializable image reference pairing a URL with its type string.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class ImageLink(
    val url: String,
    val type: String
)
