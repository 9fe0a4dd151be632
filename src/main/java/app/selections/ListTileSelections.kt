/*
 * Describes the fields read for a list tile: ids, type, title, description, image, two metadata
 * lists, action items, a primary action and tracking data. Each nested object is paired with its
 * own selection list. Every polymorphic value selects __typename next to an inline fragment, so
 * the concrete type is known before the fragment's fields apply. The fragment bodies come from
 * other selection objects: ValueFieldSelections, ButtonSelections, ActionSelections and
 * TriggerSelections. tileFields is the entry point and must stay declared after the lists it
 * embeds.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types
import app.components.ActionDefinition
import app.components.ActionItemDefinition
import app.components.IdScalar
import app.components.ImageType
import app.components.MetaDataItemType
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.TileType

object ListTileSelections {
    /**
     * Has the same shape as secondaryMetaSelections but is a separate list, so editing one leaves
     * the other field's selection unchanged.
     */
    val primaryMetaSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "MetaDataItem",
            selections = ValueFieldSelections.valueSelections,
            includedSubTypes = listOf("MetaDataItem"),
        ),
    )

    val secondaryMetaSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "MetaDataItem",
            selections = ValueFieldSelections.valueSelections,
            includedSubTypes = listOf("MetaDataItem"),
        ),
    )

    /**
     * The image is requested only as a template URL; no size or format fields are selected.
     */
    val templateUrlSelections: List<Selection> = listOf(
        Field(
            name = "templateUrl",
            type = StringScalar.definition,
        ),
    )

    /**
     * Action items reach ButtonSelections only through the ActionItem fragment; the field is an
     * object type, so includedSubTypes holds just that one name.
     */
    val actionItemSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "ActionItem",
            selections = ButtonSelections.buttonSelections,
            includedSubTypes = listOf("ActionItem"),
        ),
    )

    /**
     * The fragment targets the Action union and names the 22 concrete action types it covers. The
     * same names are listed in TileFragmentSelections2, so a new action type has to be added to
     * both lists to be read in both places.
     */
    val actionSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "Action",
            selections = ActionSelections.actionSelections,
            includedSubTypes = listOf(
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
        ),
    )

    /**
     * Identical in shape to ChatSelections.pageTrackingSelections but declared separately here.
     */
    val pageTrackingSelections: List<Selection> = listOf(
        Field(
            name = "__typename",
            type = Types.nonNull(StringScalar.definition),
        ),
        InlineFragment(
            typeCondition = "PageTrackingData",
            selections = TriggerSelections.perTriggerSelections,
            includedSubTypes = listOf("PageTrackingData"),
        ),
    )

    /**
     * objectId and id are the only non-null fields. The lists use list(nonNull(...)), so a list
     * may be absent but, when present, holds no null entries; for example, primaryMeta may be null
     * but never [item, null].
     */
    val tileFields: List<Selection> = listOf(
        Field(
            name = "objectId",
            type = Types.nonNull(IdScalar.definition),
        ),
        Field(
            name = "id",
            type = Types.nonNull(IdScalar.definition),
        ),
        Field(
            name = "tileType",
            type = TileType.type,
        ),
        Field(
            name = "title",
            type = StringScalar.definition,
        ),
        Field(
            name = "primaryMeta",
            type = Types.list(of = Types.nonNull(ofNullable = MetaDataItemType.type)),
            selections = primaryMetaSelections,
        ),
        Field(
            name = "secondaryMeta",
            type = Types.list(of = Types.nonNull(ofNullable = MetaDataItemType.type)),
            selections = secondaryMetaSelections,
        ),
        Field(
            name = "description",
            type = StringScalar.definition,
        ),
        Field(
            name = "image",
            type = ImageType.type,
            selections = templateUrlSelections,
        ),
        Field(
            name = "actionItems",
            type = Types.list(of = Types.nonNull(ofNullable = ActionItemDefinition.objectType)),
            selections = actionItemSelections,
        ),
        Field(
            name = "action",
            type = ActionDefinition.unionType,
            selections = actionSelections,
        ),
        Field(
            name = "trackingData",
            type = PageTrackingDataDefinition.objectType,
            selections = pageTrackingSelections,
        ),
    )
}
