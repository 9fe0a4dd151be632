/*
 * Response body with one required updated string, read through Moshi.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DDTLiveResumePointResponse(
    val updated: String
)
