/*
 * Holds an adapter for each nested selection of the radio fragment tile, shaped like the radio
 * episode tile's set. TemplateUrlImageAdapter handles the image, and the shared factories handle
 * action, action item, the three meta selections, tracking data and progress.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The radioFragmentTile fragment's nested selections (RadioFragmentTile), as TileAdapter10 reads them.
 */
object RadioFragmentTileAdapters {
    val Image: Adapter<RadioFragmentTile.Image> =
        TemplateUrlImageAdapter(RadioFragmentTile::Image) { it.templateUrl }
    val Action: Adapter<RadioFragmentTile.Action> =
        actionSelectionAdapter(RadioFragmentTile::Action, { it.__typename }, { it.action })
    val ActionItem: Adapter<RadioFragmentTile.ActionItem> =
        actionItemSelectionAdapter(RadioFragmentTile::ActionItem, { it.__typename }, { it.actionItem })
    val PrimaryMeta: Adapter<RadioFragmentTile.PrimaryMetum> =
        metaDataSelectionAdapter(RadioFragmentTile::PrimaryMetum, { it.__typename }, { it.metaData })
    val IndexMeta: Adapter<RadioFragmentTile.IndexMetum> =
        metaDataSelectionAdapter(RadioFragmentTile::IndexMetum, { it.__typename }, { it.metaData })
    val StatusMeta: Adapter<RadioFragmentTile.StatusMetum> =
        metaDataSelectionAdapter(RadioFragmentTile::StatusMetum, { it.__typename }, { it.metaData })
    /**
     * The tracking data factory gets the ebaTrackingData getter, so this selection carries the
     * same tracking fragment as the other tiles' TrackingData.
     */
    val TrackingData: Adapter<RadioFragmentTile.TrackingData> =
        trackingDataSelectionAdapter(RadioFragmentTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
    val Progress: Adapter<RadioFragmentTile.Progress> =
        progressSelectionAdapter(RadioFragmentTile::Progress, { it.__typename }, { it.progress })
}
