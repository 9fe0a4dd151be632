/*
 * Holds one adapter per nested selection of the podcast episode tile. The image goes through
 * TemplateUrlImageAdapter; action, action item, the two meta lists, tracking data and progress go
 * through the shared selection factories, each handed the nested class's constructor plus getters
 * for __typename and the spread fragment.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The podcastEpisodeTile fragment's nested selections (PodcastEpisodeTile), as TileAdapter2 reads them.
 */
object PodcastEpisodeTileAdapters {
    val Image: Adapter<PodcastEpisodeTile.Image2> =
        TemplateUrlImageAdapter(PodcastEpisodeTile::Image2) { it.templateUrl }
    val Action: Adapter<PodcastEpisodeTile.Action2> =
        actionSelectionAdapter(PodcastEpisodeTile::Action2, { it.__typename }, { it.action })
    val ActionItem: Adapter<PodcastEpisodeTile.ActionItem2> =
        actionItemSelectionAdapter(PodcastEpisodeTile::ActionItem2, { it.__typename }, { it.actionItem })
    /**
     * SecondaryMeta and StatusMeta both read the metaData fragment and differ only in the nested
     * class they build.
     */
    val SecondaryMeta: Adapter<PodcastEpisodeTile.SecondaryMeta> =
        metaDataSelectionAdapter(PodcastEpisodeTile::SecondaryMeta, { it.__typename }, { it.metaData })
    val StatusMeta: Adapter<PodcastEpisodeTile.StatusMeta> =
        metaDataSelectionAdapter(PodcastEpisodeTile::StatusMeta, { it.__typename }, { it.metaData })
    val TrackingData: Adapter<PodcastEpisodeTile.TrackingData> =
        trackingDataSelectionAdapter(PodcastEpisodeTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
    val Progress: Adapter<PodcastEpisodeTile.Progress2> =
        progressSelectionAdapter(PodcastEpisodeTile::Progress2, { it.__typename }, { it.progress })
}
