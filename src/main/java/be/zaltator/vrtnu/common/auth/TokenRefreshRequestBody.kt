package be.zaltator.vrtnu.common.auth

import com.squareup.moshi.JsonClass

/**
 * Refreshing the token and switching profiles is done with this same class
 */
@JsonClass(generateAdapter = true)
data class TokenRefreshRequestBody(
    val refresh_token: String,
    val subprofile: String?
)
