/*
 * Resume point holding at and total as doubles plus gdpr, platform and type strings.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DDTResumePoint(
    val at: Double,
    val total: Double,
    val gdpr: String,
    val platform: String,
    val type: String
)
