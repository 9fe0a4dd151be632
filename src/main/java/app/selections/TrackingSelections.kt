package app.selections

import app.components.BannerSize
import app.components.DisplayType
import app.components.IdScalar
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.TileListTileOrientation
import qh.o_2
import qh.p_2
import qh.q_2
import qh.u

object TrackingSelections {

    /**
     * PageTrackingData results take the per-trigger fields from TriggerSelections.
     */
    val pageTrackingDataSelections: List<u> = listOf(
        o_2("__typename", q_2.b(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        p_2(
            "PageTrackingData",
            listOf("PageTrackingData"),
            TriggerSelections.perTriggerSelections,
        ),
    )

    /**
     * trackingData nests pageTrackingDataSelections, which must stay declared above so it is
     * already set when this list is built.
     */
    val trackingDataSelections: List<u> = listOf(
        o_2("listId", q_2.b(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        o_2("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("objectId", q_2.b(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        o_2("displayType", DisplayType.type, null, emptyList(), emptyList(), emptyList()),
        o_2("bannerSize", BannerSize.type, null, emptyList(), emptyList(), emptyList()),
        o_2("tileOrientation", TileListTileOrientation.type, null, emptyList(), emptyList(), emptyList()),
        o_2("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), pageTrackingDataSelections),
    )
}
