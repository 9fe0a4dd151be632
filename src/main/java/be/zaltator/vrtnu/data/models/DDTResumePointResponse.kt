/*
 * Response pairing a mediaId with an updated string, both required.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DDTResumePointResponse (
    val mediaId: String,
    val updated: String
)
