/*
 * Holds the push token, which is sent under the JSON key fcm.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FCMToken(val fcm: String)
