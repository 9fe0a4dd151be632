package app.graphql.adapter

import app.graphql.trackingDataSelectionAdapter
import app.queries.StoryPageQuery
import com.apollographql.apollo.api.Adapter

/** The StoryPage query's nested selections, as IdTrackingComponentsAdapter reads them. */
object StoryPageAdapters {
    /** trackingData { __typename ...ebaTrackingData } */
    val TrackingData: Adapter<StoryPageQuery.TrackingData> =
        trackingDataSelectionAdapter(StoryPageQuery::TrackingData, { it.__typename }, { it.ebaTrackingData })
}
