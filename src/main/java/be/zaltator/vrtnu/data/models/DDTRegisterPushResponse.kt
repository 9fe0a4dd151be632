/*
 * Response body with one required id string, read through Moshi.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DDTRegisterPushResponse(
    val id: String
)
