/*
 * Groups optional stream and ads identifiers with both kinds of tracking data.
 */
package be.zaltator.vrtnu.data.models

data class TvPlayerMode(
    val streamId: String?,
    val adsUrl: String?,
    val cimMediaTrackingData: TrackingDataCim?,
    val ebaMediaTrackingData: List<EbaTrigger>
)
