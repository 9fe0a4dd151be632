/*
 * Builds adapters for the episodeTile fragment's nested selections, pairing each shared factory
 * with an EpisodeTile constructor and the getters used when writing. LabelMeta and Image read
 * plain fields, and the rest read __typename, then their fragment from the start of the same
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The episodeTile fragment's nested selections (EpisodeTile), as TileAdapter8 reads them.
 */
object TileEpisodeAdapters {
    /**
     * type and value are required here, and a type string matching no entry becomes UNKNOWN__.
     */
    val LabelMeta: Adapter<EpisodeTile.LabelMetum> =
        LabelMetaAdapter(EpisodeTile::LabelMetum) { LabelMetaParts(it.longValue, it.shortValue, it.type, it.value) }
    val Image: Adapter<EpisodeTile.Image> =
        TemplateUrlImageAdapter(EpisodeTile::Image) { it.templateUrl }
    val Action: Adapter<EpisodeTile.Action> =
        actionSelectionAdapter(EpisodeTile::Action, { it.__typename }, { it.action })
    val ActionItem: Adapter<EpisodeTile.ActionItem> =
        actionItemSelectionAdapter(EpisodeTile::ActionItem, { it.__typename }, { it.actionItem })
    val SecondaryMeta: Adapter<EpisodeTile.SecondaryMetum> =
        metaDataSelectionAdapter(EpisodeTile::SecondaryMetum, { it.__typename }, { it.metaData })
    /**
     * StatusMeta and SecondaryMeta share the metaData reader and differ only in the class they
     * build.
     */
    val StatusMeta: Adapter<EpisodeTile.StatusMetum> =
        metaDataSelectionAdapter(EpisodeTile::StatusMetum, { it.__typename }, { it.metaData })
    val TrackingData: Adapter<EpisodeTile.TrackingData> =
        trackingDataSelectionAdapter(EpisodeTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
    val Progress: Adapter<EpisodeTile.Progress> =
        progressSelectionAdapter(EpisodeTile::Progress, { it.__typename }, { it.progress })
}
