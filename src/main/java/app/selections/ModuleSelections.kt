/*
 * Defines what is fetched for a tile-list module, with pageSelections as the root. It combines
 * scalar descriptors, namely identifiers, component, display and tile types, banner size and
 * position, and an expiry date, with nested objects. Action items, sort, list items, the banner
 * and tracking data each pass through a small list that requests __typename and one inline
 * fragment. Those fragments delegate the real fields to ButtonSelections, OrderedIconSelections,
 * TileTypeSelections, RichTileSelections and TriggerSelections. Each wrapper list is declared
 * before pageSelections so it is already initialized when the root list is built.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ActionItemDefinition
import app.components.BannerSize
import app.components.BannerType
import app.components.ComponentType
import app.components.DateScalar
import app.components.DisplayType
import app.components.IdScalar
import app.components.PageTrackingDataDefinition
import app.components.SortDefinition
import app.components.StringScalar
import app.components.TileListBannerPosition
import app.components.TileListContentType
import app.components.TileSchema
import app.components.TileVariant2
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types

object ModuleSelections {
    /**
     * Same shape as BannerSelections.actionSelections: the ButtonSelections fields apply when an
     * element's __typename is ActionItem.
     */
    val actionItemSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "ActionItem",
            listOf("ActionItem"),
            ButtonSelections.buttonSelections,
        ),
    )

    /**
     * The sort object is read only through a Sort fragment, so every field under sort comes from
     * OrderedIconSelections.orderSelections.
     */
    val sortSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Sort",
            listOf("Sort"),
            OrderedIconSelections.orderSelections,
        ),
    )

    /**
     * Elements of items may be any of the fourteen tile types listed, and each matching element
     * receives TileTypeSelections.tileSelections. This set differs from the tile names in
     * ComponentSelections2: RadioProgramTile and StoryTile appear here and not there, so the same
     * tile type can match in one tree and not the other.
     */
    val tileSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Tile",
            listOf(
                "EpisodeTile",
                "AudioLivestreamTile",
                "LivestreamTile",
                "ProgramTile",
                "ContentTile",
                "BannerTile",
                "PodcastEpisodeTile",
                "PodcastProgramTile",
                "ButtonTile",
                "RadioEpisodeTile",
                "RadioProgramTile",
                "RadioFragmentTile",
                "SongTile",
                "StoryTile",
            ),
            TileTypeSelections.tileSelections,
        ),
    )

    /**
     * The banner object resolves through RichTileSelections.selections when its __typename is
     * Banner.
     */
    val bannerSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Banner",
            listOf("Banner"),
            RichTileSelections.selections,
        ),
    )

    /**
     * Matches the tracking wrappers in the other selection objects, so module tracking data is
     * read with the same TriggerSelections fields.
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
     * By the declared types, objectId, listId and componentType are non-null, and every other
     * top-level field, including the nested objects, may be null. Within actionItems the list may
     * be null, but its elements are declared non-null.
     */
    val pageSelections: List<Selection> = listOf(
        Field("title", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        Field("objectId", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("listId", Types.nonNull(IdScalar.definition), null, emptyList(), emptyList(), emptyList()),
        Field("componentType", Types.nonNull(ComponentType.type), null, emptyList(), emptyList(), emptyList()),
        Field("displayType", DisplayType.type, null, emptyList(), emptyList(), emptyList()),
        Field("tileContentType", TileListContentType.type, null, emptyList(), emptyList(), emptyList()),
        Field("tileVariant", TileVariant2.type, null, emptyList(), emptyList(), emptyList()),
        Field("bannerSize", BannerSize.type, null, emptyList(), emptyList(), emptyList()),
        Field(
            "actionItems",
            Types.list(Types.nonNull(ActionItemDefinition.objectType)),
            null,
            emptyList(),
            emptyList(),
            actionItemSelections,
        ),
        Field("sort", SortDefinition.objectType, null, emptyList(), emptyList(), sortSelections),
        Field("items", Types.list(TileSchema.definition), null, emptyList(), emptyList(), tileSelections),
        Field("banner", BannerType.type, null, emptyList(), emptyList(), bannerSelections),
        Field("bannerPosition", TileListBannerPosition.type, null, emptyList(), emptyList(), emptyList()),
        Field("bannerSize", BannerSize.type, null, emptyList(), emptyList(), emptyList()),
        Field("trackingData", PageTrackingDataDefinition.objectType, null, emptyList(), emptyList(), trackingSelections),
        Field("expires", DateScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )
}
