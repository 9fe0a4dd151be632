/*
 * Moshi-generated JSON body carrying a single required pincode string.
 */
package be.zaltator.vrtnu.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class PinCodeRequestBody(val pincode: String)
