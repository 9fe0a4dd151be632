/*
 * Immutable record of an ad: its id, an optional duration, part counters and optional details.
 */
package app.player

data class AdInfo(
    val adId: String,
    val duration: Double?,
    val part: Int,
    val partCount: Int,
    val info: String? = null,
    val advertiser: String? = null
)
