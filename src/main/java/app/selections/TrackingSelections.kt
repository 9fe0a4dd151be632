/*
 * Selects the identifying and layout fields of a tracked list, plus a nested trackingData object
 * whose sub-fields come from TriggerSelections only when its __typename is PageTrackingData.
 * listId and objectId are the only required fields; title, the three layout values and
 * trackingData may all be null. pageTrackingDataSelections is declared first because
 * trackingDataSelections reads it during initialization.
 */
package app.selections

import app.components.BannerSize
import app.components.DisplayType
import app.components.IdScalar
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.TileListTileOrientation
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

object TrackingSelections {

    val pageTrackingDataSelections: List<u> = listOf(
        o_2("__typename", StringScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "PageTrackingData",
            listOf("PageTrackingData"),
            TriggerSelections.perTriggerSelections,
        ),
    )

    val trackingDataSelections: List<u> = listOf(
        o_2("listId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("objectId", IdScalar.definition.notNull(), null, emptyList(), emptyList(), emptyList()),
        o_2("displayType", DisplayType.type, null, emptyList(), emptyList(), emptyList()),
        o_2("bannerSize", BannerSize.type, null, emptyList(), emptyList(), emptyList()),
        o_2("tileOrientation", TileListTileOrientation.type, null, emptyList(), emptyList(), emptyList()),
        o_2("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), pageTrackingDataSelections),
    )
}
