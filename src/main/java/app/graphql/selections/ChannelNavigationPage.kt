/*
 * Assembles the compiled selection tree that fetches a page by the `id` variable and, only for an
 * electronic program guide page, its channel navigation tile list. The request passes in order
 * through pageField, iPageFragment, electronicProgramGuidePageFragment, channelNavigationField and
 * staticTileListSelections. Each level requests __typename so that the next inline fragment can be
 * matched against the concrete type. Sets are declared innermost first, because object properties
 * initialize top to bottom and each set reads the ones above it.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ITileListDefinition
import app.components.PageRegistry
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.ModuleSelections
import app.graphql.compiledArgument as ArgumentBinding
import com.apollographql.apollo.api.Optional as ArgumentValueWrapper
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types
import graphql.Variable

/**
 * Compiled selection sets for loading the channel navigation of the electronic program guide page.
 */
public object ChannelNavigationPage {
    /**
     * Only a StaticTileList navigation receives ModuleSelections.pageSelections. Any other
     * ITileList implementation returns just __typename.
     */
    public val staticTileListSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "StaticTileList",
            listOf("StaticTileList"),
            ModuleSelections.pageSelections,
        ),
    )

    /**
     * channelNavigation is typed as the tile list interface and is nullable, so callers must
     * handle a null value as well as a list that is not static.
     */
    public val channelNavigationField: List<Selection> = listOf(
        Field(
            "channelNavigation",
            ITileListDefinition.interfaceType,
            null,
            emptyList(),
            emptyList(),
            staticTileListSelections,
        ),
    )

    /**
     * Narrows the page to ElectronicProgramGuidePage. A HomePage, for example, passes the IPage
     * fragment but stops here with __typename alone and receives no channelNavigation.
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
            channelNavigationField,
        ),
    )

    /**
     * The IPage type list holds 30 page types, including ElectronicProgramGuidePage. A returned
     * type missing from this list never reaches electronicProgramGuidePageFragment.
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
     * Root `page` field bound to the operation variable `id`. Its nullable type lets a missing
     * page come back as null.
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
