/*
 * Moshi generates an adapter for this device authorization response; property names match its
 * snake_case JSON keys.
 */
package be.zaltator.vrtnu.common.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceAuth(
    val interval: Int,
    val device_code: String,
    val user_code: String,
    val verification_uri: String,
    val verification_uri_complete: String,
    val expires_in: Int
)
