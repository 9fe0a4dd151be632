/*
 * Holds one adapter per nested selection of the podcast program tile. The image goes through
 * TemplateUrlImageAdapter; action, action item and the two meta selections go through the shared
 * factories, each given the nested class's constructor and its __typename and fragment getters.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The podcastProgramTile fragment's nested selections (PodcastProgramTile), as TileAdapter7 reads them.
 */
object PodcastProgramTileAdapters {
    val Image: Adapter<PodcastProgramTile.Image> =
        TemplateUrlImageAdapter(PodcastProgramTile::Image) { it.templateUrl }
    val Action: Adapter<PodcastProgramTile.Action> =
        actionSelectionAdapter(PodcastProgramTile::Action, { it.__typename }, { it.action })
    val ActionItem: Adapter<PodcastProgramTile.ActionItem> =
        actionItemSelectionAdapter(PodcastProgramTile::ActionItem, { it.__typename }, { it.actionItem })
    val PrimaryMeta: Adapter<PodcastProgramTile.PrimaryMetum> =
        metaDataSelectionAdapter(PodcastProgramTile::PrimaryMetum, { it.__typename }, { it.metaData })
    /**
     * Uses the same metaData factory as PrimaryMeta; only the class it builds differs.
     */
    val SecondaryMeta: Adapter<PodcastProgramTile.SecondaryMetum> =
        metaDataSelectionAdapter(PodcastProgramTile::SecondaryMetum, { it.__typename }, { it.metaData })
}
