/*
 * Builds the adapters for a button tile's image, action and trackingData selections, each from a
 * builder function given that field's constructor and getters.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter

/**
 * The buttonTile fragment's nested selections (ButtonTile), as BannerAdapter2 reads them.
 */
object ButtonTileAdapters {
    val Image: Adapter<ButtonTile.Image> =
        TemplateUrlImageAdapter(ButtonTile::Image) { it.templateUrl }
    val Action: Adapter<ButtonTile.Action> =
        actionSelectionAdapter(ButtonTile::Action, { it.__typename }, { it.action })
    val TrackingData: Adapter<ButtonTile.TrackingData> =
        trackingDataSelectionAdapter(ButtonTile::TrackingData, { it.__typename }, { it.ebaTrackingData })
}
