/*
 * Token set decoded from JSON by a Moshi-generated adapter; the property names are the JSON keys,
 * so keep them as they are.
 */
package be.zaltator.vrtnu.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTokens(
        val access_token: String,
        val token_type: String,
        val refresh_token: String,
        val expires_in: Int,
        val scope: String,
        val id_token: String,
        val video_token: String
)
