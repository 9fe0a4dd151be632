/*
 * Push registration payload, where platform becomes android when it is left out in code or missing
 * from the JSON being read.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushRegistrationData(
    val pushTokens: FCMToken,
    val platform: String = "android",
    val topics: List<String>
)
