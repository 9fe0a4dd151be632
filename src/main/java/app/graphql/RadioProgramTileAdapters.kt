/*
 * Holds an adapter for each nested selection of the radio program tile. TemplateUrlImageAdapter
 * handles the image; the shared factories handle the rest, each fed the nested class's constructor
 * and its __typename and fragment getters.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The radioProgramTile fragment's nested selections (RadioProgramTile), as TileAdapter15 reads them.
 */
object RadioProgramTileAdapters {
    val Image: Adapter<RadioProgramTile.Image> =
        TemplateUrlImageAdapter(RadioProgramTile::Image) { it.templateUrl }
    val Action: Adapter<RadioProgramTile.Action> =
        actionSelectionAdapter(RadioProgramTile::Action, { it.__typename }, { it.action })
    val ActionItem: Adapter<RadioProgramTile.ActionItem> =
        actionItemSelectionAdapter(RadioProgramTile::ActionItem, { it.__typename }, { it.actionItem })
    val PrimaryMeta: Adapter<RadioProgramTile.PrimaryMetum> =
        metaDataSelectionAdapter(RadioProgramTile::PrimaryMetum, { it.__typename }, { it.metaData })
    val SecondaryMeta: Adapter<RadioProgramTile.SecondaryMetum> =
        metaDataSelectionAdapter(RadioProgramTile::SecondaryMetum, { it.__typename }, { it.metaData })
    /**
     * Unlike the radio episode and radio fragment tiles, this tile has no progress, index or
     * status selection.
     */
    val TrackingData: Adapter<RadioProgramTile.TrackingData> =
        trackingDataSelectionAdapter(RadioProgramTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
}
