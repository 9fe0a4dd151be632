/*
 * Moshi-generated JSON body carrying the deviceName and geoLocation strings.
 */
package be.zaltator.vrtnu.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenProfileRequestBody(val deviceName: String, val geoLocation: String)
