/*
 * Defines the Apollo selections requested for a tile: two non-null ids, title, tile type, image
 * template URL, icon and its position, mode, an action and page tracking data. tileSelections is
 * the top and embeds the three lists above it. The action branch takes its fields from
 * ActionSelections.actionSelections for a fixed set of action types, and tracking data takes its
 * fields from TriggerSelections.perTriggerSelections. The lists are immutable and must stay below
 * the lists they embed.
 */
package app.selections

import app.components.ActionDefinition
import app.components.IconPosition
import app.components.IdScalar
import app.components.ImageType
import app.components.Mode
import app.components.PageTrackingDataDefinition
import app.components.StringScalar
import app.components.TileType
import app.graphql.compiledField as o_2
import app.graphql.compiledFragment as p_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

internal object TileFields {

    /**
     * Only templateUrl, nullable and without children, is requested on the image.
     */
    val imageSelections: List<u> =
        listOf(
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
     * The Action fragment names twenty-two action types, against one in LinkActionFields and three
     * in ListenActionFields. An action whose __typename is among them, for example ShareAction,
     * gets ActionSelections.actionSelections, while any type missing from the list returns only
     * __typename. Another action type therefore gets fields only when its name is added to this
     * list.
     */
    val actionSelections: List<u> =
        listOf(
            o_2(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            p_2(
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
     * Same shape as the tracking lists in LinkActionFields and MediaCardFields: a non-null
     * __typename plus the PageTrackingData fragment.
     */
    val pageTrackingSelections: List<u> =
        listOf(
            o_2(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            p_2(
                "PageTrackingData",
                listOf("PageTrackingData"),
                TriggerSelections.perTriggerSelections,
            ),
        )

    /**
     * id and objectId are the only non-null fields, so every tile in a response carries both while
     * any other value may be null; image, action and trackingData are the only fields with child
     * lists.
     */
    val tileSelections: List<u> =
        listOf(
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
                "title",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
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
                "image",
                ImageType.type,
                null,
                emptyList(),
                emptyList(),
                imageSelections,
            ),
            o_2(
                "icon",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            o_2(
                "iconPosition",
                IconPosition.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            o_2(
                "mode",
                Mode.type,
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
                actionSelections,
            ),
            o_2(
                "trackingData",
                PageTrackingDataDefinition.objectType,
                null,
                emptyList(),
                emptyList(),
                pageTrackingSelections,
            ),
        )
}
