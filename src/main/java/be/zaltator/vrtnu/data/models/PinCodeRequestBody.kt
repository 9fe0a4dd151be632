/*
 * Single-field request body holding a pincode, serialized through a Moshi adapter.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinCodeRequestBody (
    val pincode: String
) {
}
