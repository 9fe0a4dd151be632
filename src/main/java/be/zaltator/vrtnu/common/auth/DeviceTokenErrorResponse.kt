/*
 * Moshi-generated JSON model with two required strings, keyed error and error_description as
 * written.
 */
package be.zaltator.vrtnu.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class DeviceTokenErrorResponse(val error: String, val error_description: String)
