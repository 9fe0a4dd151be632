/*
 * Describes the fields read for a single tile. It selects __typename, two non-null identifiers, an
 * image reduced to its template URL, tile type, title, brand, brand logos with two colour
 * variants, an action, tracking data and an active flag. The action and tracking fields go through
 * fragment wrappers that delegate to ActionSelections and TriggerSelections. The small lists are
 * declared above tileRootSelections so they exist when it is built.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ActionDefinition
import app.components.BooleanType
import app.components.IdScalar
import app.components.ImageType
import app.components.LogoDefinition
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.TileType
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types

object TileSelections3 {
    val templateSelections: List<Selection> = listOf(
        Field("templateUrl", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Each logo yields two non-null strings, colorOnColor and mono, while a logo entry itself may
     * be null within the brandLogos list.
     */
    val colorSelections: List<Selection> = listOf(
        Field("colorOnColor", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("mono", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Names the same 22 action types as NavigationItemSelections.actionSelections, and both
     * resolve actions with ActionSelections.actionSelections. An action type added to only one of
     * the two lists would be matched on tiles or on navigation items, but not on both.
     */
    val actionSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Action",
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
     * Same shape as the tracking lists in ModuleSelections and IconInteractionSelections, so
     * tracking data on tiles is read with the same TriggerSelections fields.
     */
    val trackingSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "PageTrackingData",
            listOf("PageTrackingData"),
            TriggerSelections.perTriggerSelections,
        ),
    )

    /**
     * Unlike the other root lists shown, this one requests __typename at the top level. That makes
     * the concrete tile type available even though every field below is selected directly rather
     * than through a fragment.
     */
    val tileRootSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("id", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("objectId", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("image", ImageType.type, null, emptyList(), emptyList(), templateSelections),
        Field("tileType", TileType.type, null, emptyList(), emptyList(), emptyList()),
        Field("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("brand", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("brandLogos", Types.list(LogoDefinition.objectType), null, emptyList(), emptyList(), colorSelections),
        Field("action", ActionDefinition.unionType, null, emptyList(), emptyList(), actionSelections),
        Field("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), trackingSelections),
        Field("active", BooleanType.type, null, emptyList(), emptyList(), emptyList()),
    )
}
