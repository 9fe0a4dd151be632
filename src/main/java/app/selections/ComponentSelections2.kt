/*
 * Builds the compiled selection tree for a container navigation. navigationSelections asks for the
 * navigation type and its items. Each item carries the counter fields from CounterSelections and a
 * components list, and every component is resolved through one Component fragment whose fields
 * come from ComponentSelections3. The lists nest bottom-up, so each one is declared before the
 * list that embeds it.
 */
package app.selections

import com.apollographql.apollo.api.*
import app.components.ComponentDefinition
import app.components.ContainerNavigationItemType
import app.components.ContainerNavigationType
import app.components.StringScalar
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import graphql.Types

object ComponentSelections2 {
    /**
     * The fragment names every concrete type whose returned __typename it matches. A component
     * type missing from this list is not matched, so it does not receive
     * ComponentSelections3.selections. The list mixes page parts, tiles and other widgets, for
     * example Banner, SongTile and Chat.
     */
    val componentSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Component",
            listOf(
                "Category",
                "Playlist",
                "Banner",
                "PageHeader",
                "ContainerNavigation",
                "ContainerNavigationItem",
                "Text",
                "NoContent",
                "Notification",
                "TagsList",
                "PresentersList",
                "Button",
                "NewsletterSignup",
                "ResponsiveImage",
                "Quote",
                "PaginatedTileList",
                "StaticTileList",
                "LazyTileList",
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
                "RadioFragmentTile",
                "SongTile",
                "EpisodeTileRecommendation",
                "ElectronicProgramGuidePageLiveTile",
                "MediaPlaylistCurrentTile",
                "Chat",
                "ElectronicProgramGuideSchedule",
                "MediaInfo",
                "ImageBillboard",
                "HalloKroket",
                "ContactInfo",
            ),
            ComponentSelections3.selections,
        ),
    )

    /**
     * On each navigation item, __typename drives the ContainerNavigationItem fragment. The
     * components field, by contrast, is selected on the item directly, and each of its elements
     * goes back through componentSelections.
     */
    val containerNavigationSelections: List<Selection> = listOf(
        Field("__typename", Types.nonNull(StringScalar.definition), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "ContainerNavigationItem",
            listOf("ContainerNavigationItem"),
            CounterSelections.counterSelections,
        ),
        Field(
            "components",
            Types.list(ComponentDefinition.unionType),
            null,
            emptyList(),
            emptyList(),
            componentSelections,
        ),
    )

    /**
     * Entry list: navigationType is declared non-null, while items is a nullable list whose
     * elements are read with containerNavigationSelections.
     */
    val navigationSelections: List<Selection> = listOf(
        Field("navigationType", Types.nonNull(ContainerNavigationType.type), null, emptyList(), emptyList(), emptyList()),
        Field(
            "items",
            Types.list(ContainerNavigationItemType.type),
            null,
            emptyList(),
            emptyList(),
            containerNavigationSelections,
        ),
    )
}
