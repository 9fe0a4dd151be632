package app.mapper

import app.graphql.CimMediaTrackingData
import be.zaltator.vrtnu.data.models.TrackingDataCim

/**
 * The CIM media tracking overrides of a player mode or playlist item, copied as they are.
 */
fun CimMediaTrackingData.toTrackingDataCim(): TrackingDataCim =
    TrackingDataCim(
        channelNameOverride = channelNameOverride,
        mediaReferenceOverride = mediaReferenceOverride,
        titleOverride = titleOverride,
    )
