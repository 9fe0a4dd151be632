/*
 * Moshi-generated JSON model where success is required, while tokens, userInfo and error may be
 * null.
 */
package be.zaltator.vrtnu.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRefreshResponse(val tokens: UserTokens?, val userInfo: UserInfo?, val success: Boolean, val error: String?)
