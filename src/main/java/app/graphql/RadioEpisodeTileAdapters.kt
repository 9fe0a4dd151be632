/*
 * Holds one adapter per nested selection of the radio episode tile. The image goes through
 * TemplateUrlImageAdapter; the rest go through the shared selection factories, each given the
 * nested class's constructor plus getters for __typename and the spread fragment.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The radioEpisodeTile fragment's nested selections (RadioEpisodeTile), as TileAdapter12 reads
 * them.
 */
object RadioEpisodeTileAdapters {
    val Image: Adapter<RadioEpisodeTile.Image> =
        TemplateUrlImageAdapter(RadioEpisodeTile::Image) { it.templateUrl }
    val Action: Adapter<RadioEpisodeTile.Action> =
        actionSelectionAdapter(RadioEpisodeTile::Action, { it.__typename }, { it.action })
    val ActionItem: Adapter<RadioEpisodeTile.ActionItem> =
        actionItemSelectionAdapter(RadioEpisodeTile::ActionItem, { it.__typename }, { it.actionItem })
    val PrimaryMeta: Adapter<RadioEpisodeTile.PrimaryMetum> =
        metaDataSelectionAdapter(RadioEpisodeTile::PrimaryMetum, { it.__typename }, { it.metaData })
    /**
     * PrimaryMeta, IndexMeta and StatusMeta all read the metaData fragment; each builds a
     * different nested class, so each needs its own adapter.
     */
    val IndexMeta: Adapter<RadioEpisodeTile.IndexMetum> =
        metaDataSelectionAdapter(RadioEpisodeTile::IndexMetum, { it.__typename }, { it.metaData })
    val StatusMeta: Adapter<RadioEpisodeTile.StatusMetum> =
        metaDataSelectionAdapter(RadioEpisodeTile::StatusMetum, { it.__typename }, { it.metaData })
    val TrackingData: Adapter<RadioEpisodeTile.TrackingData> =
        trackingDataSelectionAdapter(RadioEpisodeTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
    val Progress: Adapter<RadioEpisodeTile.Progress> =
        progressSelectionAdapter(RadioEpisodeTile::Progress, { it.__typename }, { it.progress })
}
