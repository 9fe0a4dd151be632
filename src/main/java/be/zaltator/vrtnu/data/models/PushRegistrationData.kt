/*
 * Push registration request body with a generated Moshi adapter, where platform defaults to
 * "android".
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRegistrationData(
    val pushTokens: FCMToken,
    val platform: String = "android",
    val topics: List<String>,
)
