/*
 * Assembles the compiled selection tree that fetches a page by the `id` variable and, for an
 * electronic program guide page, its previous and next tile lists, current live tile and tracking
 * data. The request flows from pageField through iPageFragment and
 * electronicProgramGuidePageFragment into paginationFields. paginationFields fans out to four
 * nested sets, each selecting __typename and then a single inline fragment. previous and next use
 * two identical sets. Every set must stay declared below the sets it references, because object
 * properties initialize from top to bottom.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ElectronicProgramGuidePageLiveTileSpec
import app.components.ITileListDefinition
import app.components.PageRegistry
import app.components.PageTrackingDataDefinition
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.TileFragment
import app.selections.TileListPageSelections
import app.selections.TriggerSelections
import app.graphql.compiledArgument as ArgumentBinding
import com.apollographql.apollo.api.Optional as ArgumentValueWrapper
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types
import graphql.Variable

/**
 * Compiled selection sets for paging through the tile lists of the electronic program guide page.
 */
public object PaginatedTileListPage {
    /**
     * Used for `previous`. Only a PaginatedTileList result gets
     * TileListPageSelections.tileListPageSelections, so a StaticTileList or any other ITileList
     * type returns only __typename.
     */
    public val paginatedTileListSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "PaginatedTileList",
            listOf("PaginatedTileList"),
            TileListPageSelections.tileListPageSelections,
        ),
    )

    /**
     * Same content as paginatedTileListSelections, used for `next`.
     */
    public val paginatedTileListFragment: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "PaginatedTileList",
            listOf("PaginatedTileList"),
            TileListPageSelections.tileListPageSelections,
        ),
    )

    /**
     * The StandaloneTile fragment covers three tile types: EpisodeTileRecommendation,
     * ElectronicProgramGuidePageLiveTile and MediaPlaylistCurrentTile. All three get
     * TileFragment.tileFragmentSelections. `current` is declared with the live tile spec, but
     * matching goes by the returned __typename.
     */
    public val standaloneTileSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "StandaloneTile",
            listOf(
                "EpisodeTileRecommendation",
                "ElectronicProgramGuidePageLiveTile",
                "MediaPlaylistCurrentTile",
            ),
            TileFragment.tileFragmentSelections,
        ),
    )

    /**
     * A PageTrackingData result gets TriggerSelections.perTriggerSelections, and any other type
     * yields only __typename.
     */
    public val pageTrackingDataSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "PageTrackingData",
            listOf("PageTrackingData"),
            TriggerSelections.perTriggerSelections,
        ),
    )

    /**
     * All four fields are nullable. For example, a response with no previous list and a
     * PaginatedTileList as next carries null for previous and full tile list fields for next.
     * current and trackingData are resolved independently of both lists.
     */
    public val paginationFields: List<Selection> = listOf(
        Field(
            "previous",
            ITileListDefinition.interfaceType,
            null,
            emptyList(),
            emptyList(),
            paginatedTileListSelections,
        ),
        Field(
            "next",
            ITileListDefinition.interfaceType,
            null,
            emptyList(),
            emptyList(),
            paginatedTileListFragment,
        ),
        Field(
            "current",
            ElectronicProgramGuidePageLiveTileSpec.definition,
            null,
            emptyList(),
            emptyList(),
            standaloneTileSelections,
        ),
        Field(
            "trackingData",
            PageTrackingDataDefinition.objectType,
            null,
            emptyList(),
            emptyList(),
            pageTrackingDataSelections,
        ),
    )

    /**
     * Reached only for ElectronicProgramGuidePage. Every other page type in the IPage list stops
     * here with __typename alone.
     */
    public val electronicProgramGuidePageFragment: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "ElectronicProgramGuidePage",
            listOf("ElectronicProgramGuidePage"),
            paginationFields,
        ),
    )

    /**
     * The IPage list holds 30 page types. A returned type absent from this list never reaches
     * electronicProgramGuidePageFragment.
     */
    public val iPageFragment: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "IPage",
            listOf(
                "ArticlePage",
                "AudioLivestreamPage",
                "CategoryPage",
                "ChannelOverviewPage",
                "ChannelPage",
                "ElectronicProgramGuidePage",
                "ErrorPage",
                "ExperienceFragmentPreviewPage",
                "FavoritesPage",
                "GamePage",
                "HomePage",
                "StoriesPage",
                "SeasonPage",
                "CategoriesPage",
                "PodcastSeasonPage",
                "ExternalWebPage",
                "ParticipatePage",
                "PodcastEpisodePage",
                "RadioEpisodePage",
                "RadioFragmentPage",
                "StoryPage",
                "EpisodePage",
                "LivestreamPage",
                "PodcastProgramPage",
                "RadioProgramPage",
                "SearchResultPage",
                "SettingsPage",
                "ThemePage",
                "LivestreamsPage",
                "ProgramPage",
            ),
            electronicProgramGuidePageFragment,
        ),
    )

    /**
     * Root `page` field bound to the operation variable `id`, which the operation must declare.
     * The nullable page type permits a null result.
     */
    public val pageField: List<Selection> = listOf(
        Field(
            "page",
            PageRegistry.definition,
            null,
            emptyList(),
            listOf(
                ArgumentBinding(
                    QueryDefinition.idArgument,
                    ArgumentValueWrapper.Present(Variable("id")),
                ),
            ),
            iPageFragment,
        ),
    )
}
