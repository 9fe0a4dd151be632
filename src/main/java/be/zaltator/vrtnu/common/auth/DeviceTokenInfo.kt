/*
 * Moshi-generated JSON model pairing a UserTokens value with a UserInfo value.
 */
package be.zaltator.vrtnu.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class DeviceTokenInfo(val tokens: UserTokens, val userInfo: UserInfo)
