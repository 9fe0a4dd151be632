package app.selections

import androidx.car.app.a_2
import androidx.compose.foundation.lazy.layout.e_2
import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.BooleanType
import app.components.IdScalar
import app.components.ImageType
import app.components.LabelMetaType
import app.components.LogoDefinition
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.Theme
import app.components.TileType
import bv.y_2
import qh.o_2
import qh.u

/**
 * Compiled GraphQL selections for a tile and its nested objects.
 */
object TileSelections2 {

/**
 * __typename comes first so that each returned object's concrete type name is read along with its
 * fields, as in every nested fragment in these files. The focus-point selections are passed in
 * both list positions, so keep the two arguments the same list.
 */
val imageFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    a_2.j(
        "selections",
        "Image",
        FocusPointSelections.focusPointImageSelections,
        e_2.i("Image"),
        FocusPointSelections.focusPointImageSelections,
    ),
)

/**
 * These 22 names are the concrete types listed for the Action union. The same list appears in
 * every file here, so adding a type to the union or removing one means changing each copy.
 */
val actionFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    a_2.j(
        "selections",
        "Action",
        ActionSelections.actionSelections,
        bv.q_2.u(
            "EpisodeWatchAction",
            "LiveWatchAction",
            "LiveListenAction",
            "FavoriteAction",
            "ProgramNavigationFavoriteAction",
            "ShowComponentAction",
            "SubNavigationAction",
            "ReceiveNotificationsAction",
            "WatchLaterAction",
            "ProgramNavigationWatchLaterAction",
            "ListDeleteAction",
            "ShareAction",
            "PodcastEpisodeListenAction",
            "LinkAction",
            "FinishAction",
            "NoAction",
            "PageRefreshAction",
            "SearchAction",
            "SwitchTabAction",
            "ListTileDeletedAction",
            "RadioEpisodeListenAction",
            "ClientDrivenAction",
        ),
        ActionSelections.actionSelections,
    ),
)

/**
 * Button selections under the single ActionItem type name. Both list arguments are
 * ButtonSelections.buttonSelections and must change together.
 */
val actionItemFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    a_2.j(
        "selections",
        "ActionItem",
        ButtonSelections.buttonSelections,
        e_2.i("ActionItem"),
        ButtonSelections.buttonSelections,
    ),
)

/**
 * These are plain selections for labelMeta, with no __typename. ProgressTileSelections asks for
 * only type and value under the same field name.
 */
val labelMetaSelections: List<u> = bv.q_2.u(
    o_2(
        "longValue",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "shortValue",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "type",
        qh.q_2.b(LabelMetaType.type),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "value",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
)

/**
 * titleArt reuses ImageType but asks only for templateUrl, not the focus-point fragment that image
 * uses.
 */
val titleArtSelections: List<u> = e_2.i(
    o_2(
        "templateUrl",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
)

val brandLogosSelections: List<u> = e_2.i(
    o_2(
        "mono",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
)

/**
 * The per-trigger selections are passed in both positions, and this list is identical in every
 * tile file here.
 */
val pageTrackingFragment: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    a_2.j(
        "selections",
        "PageTrackingData",
        TriggerSelections.perTriggerSelections,
        e_2.i("PageTrackingData"),
        TriggerSelections.perTriggerSelections,
    ),
)

/**
 * Each nested list above must be declared before this one, because an object's properties are set
 * in textual order. Entries whose last argument is a list (image, action, actionItems, labelMeta,
 * titleArt, brandLogos, trackingData) name the selections for that object. Scalar fields pass
 * y_2.a in that place.
 */
val tileSelections: List<u> = bv.q_2.u(
    o_2(
        "__typename",
        qh.q_2.b(StringScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "id",
        qh.q_2.b(IdScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "objectId",
        qh.q_2.b(IdScalar.definition),
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "active",
        BooleanType.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "image",
        ImageType.type,
        null,
        y_2.a,
        y_2.a,
        imageFragment,
    ),
    o_2(
        "tileType",
        TileType.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "action",
        ActionDefinition.unionType,
        null,
        y_2.a,
        y_2.a,
        actionFragment,
    ),
    o_2(
        "actionItems",
        qh.q_2.a(qh.q_2.b(ActionItemDefinition.objectType)),
        null,
        y_2.a,
        y_2.a,
        actionItemFragment,
    ),
    o_2(
        "labelMeta",
        qh.q_2.a(qh.q_2.b(MetaDataItemType.type)),
        null,
        y_2.a,
        y_2.a,
        labelMetaSelections,
    ),
    o_2(
        "title",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "accessibilityTitle",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "titleArt",
        ImageType.type,
        null,
        y_2.a,
        y_2.a,
        titleArtSelections,
    ),
    o_2(
        "description",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "brand",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "brandLogos",
        qh.q_2.a(LogoDefinition.objectType),
        null,
        y_2.a,
        y_2.a,
        brandLogosSelections,
    ),
    o_2(
        "backgroundColor",
        StringScalar.definition,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "textTheme",
        Theme.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "compactLayout",
        BooleanType.type,
        null,
        y_2.a,
        y_2.a,
        y_2.a,
    ),
    o_2(
        "trackingData",
        PageTrackingDataDefinition.objectType,
        null,
        y_2.a,
        y_2.a,
        pageTrackingFragment,
    ),
)

}
