/*
 * Defines the compiled GraphQL selections for a tile with image focus data, label metadata, title
 * art, brand logos and theming; tileSelections is the root list that all the others feed. image,
 * action, actionItems and trackingData point to fragment lists that ask for __typename and then
 * apply a shared list from FocusPointSelections, ActionSelections, ButtonSelections or
 * TriggerSelections. labelMeta, titleArt and brandLogos instead list their fields inline, without
 * __typename. ExtendedTileSelections and ProgressTileSelections read only templateUrl for image,
 * whereas this tile reads image through a fragment on Image.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledFragment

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

import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Compiled GraphQL selections for a tile and its nested objects.
 */
object TileSelections2 {

/**
 * Fragment list for image on type Image, reusing FocusPointSelections.focusPointImageSelections in
 * both selection positions. __typename comes first so the fragment can be matched against the
 * returned type name.
 */
val imageFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    compiledFragment(
        "selections",
        "Image",
        FocusPointSelections.focusPointImageSelections,
        listOf("Image"),
        FocusPointSelections.focusPointImageSelections,
    ),
)

/**
 * Fragment list for the action union with ActionSelections.actionSelections. Its 22 possible types
 * are the same names the other tile selection objects give, but the lists are separate values. A
 * type name added to one of them is not picked up by the others.
 */
val actionFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    compiledFragment(
        "selections",
        "Action",
        ActionSelections.actionSelections,
        listOf(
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
 * Fragment list applied to each entry of actionItems, with ButtonSelections.buttonSelections and
 * ActionItem as the only possible type. actionItems itself is a nullable list of non-null items.
 */
val actionItemFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    compiledFragment(
        "selections",
        "ActionItem",
        ButtonSelections.buttonSelections,
        listOf("ActionItem"),
        ButtonSelections.buttonSelections,
    ),
)

/**
 * Inline fields for each labelMeta entry. longValue and shortValue may be null, while type and
 * value are non-null. Compared with ProgressTileSelections.metaDataItemSelections, this adds the
 * two optional value forms.
 */
val labelMetaSelections: List<u> = listOf(
    o_2(
        "longValue",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "shortValue",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "type",
        LabelMetaType.type.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "value",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
)

/**
 * Reads only templateUrl for titleArt, an Image-typed field. The content matches the templateUrl
 * lists in the other tile objects, while image in this object goes through imageFragment instead.
 */
val titleArtSelections: List<u> = listOf(
    o_2(
        "templateUrl",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
)

/**
 * Reads a single non-null mono field per logo. brandLogos is LogoDefinition.objectType.list() with
 * no notNull, so both the list and each entry may be null; by contrast, actionItems and labelMeta
 * entries are non-null.
 */
val brandLogosSelections: List<u> = listOf(
    o_2(
        "mono",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
)

/**
 * Fragment list for trackingData, with TriggerSelections.perTriggerSelections and PageTrackingData
 * as its sole possible type; trackingData is nullable on the tile.
 */
val pageTrackingFragment: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    compiledFragment(
        "selections",
        "PageTrackingData",
        TriggerSelections.perTriggerSelections,
        listOf("PageTrackingData"),
        TriggerSelections.perTriggerSelections,
    ),
)

/**
 * Each nested list above must be declared before this one, because an object's properties are set
 * in textual order. Entries whose last argument is a list (image, action, actionItems, labelMeta,
 * titleArt, brandLogos, trackingData) name the selections for that object. Scalar fields pass
 * emptyList() in that place.
 */
val tileSelections: List<u> = listOf(
    o_2(
        "__typename",
        StringScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "id",
        IdScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "objectId",
        IdScalar.definition.notNull(),
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "active",
        BooleanType.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "image",
        ImageType.type,
        null,
        emptyList(),
        emptyList(),
        imageFragment,
    ),
    o_2(
        "tileType",
        TileType.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "action",
        ActionDefinition.unionType,
        null,
        emptyList(),
        emptyList(),
        actionFragment,
    ),
    o_2(
        "actionItems",
        ActionItemDefinition.objectType.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        actionItemFragment,
    ),
    o_2(
        "labelMeta",
        MetaDataItemType.type.notNull().list(),
        null,
        emptyList(),
        emptyList(),
        labelMetaSelections,
    ),
    o_2(
        "title",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "accessibilityTitle",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "titleArt",
        ImageType.type,
        null,
        emptyList(),
        emptyList(),
        titleArtSelections,
    ),
    o_2(
        "description",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "brand",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "brandLogos",
        LogoDefinition.objectType.list(),
        null,
        emptyList(),
        emptyList(),
        brandLogosSelections,
    ),
    o_2(
        "backgroundColor",
        StringScalar.definition,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "textTheme",
        Theme.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "compactLayout",
        BooleanType.type,
        null,
        emptyList(),
        emptyList(),
        emptyList(),
    ),
    o_2(
        "trackingData",
        PageTrackingDataDefinition.objectType,
        null,
        emptyList(),
        emptyList(),
        pageTrackingFragment,
    ),
)

}
