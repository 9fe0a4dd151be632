/*
 * Wraps a single non-null fcm string, and Moshi generates its JSON adapter.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class FCMToken(val fcm: String)
