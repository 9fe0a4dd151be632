/*
 * Builds, as read-only lists, the compiled selection tree that fetches one page by the `id`
 * variable and reads the link it points to. The request starts at pageField and passes to
 * externalWebPageFragment, which branches on __typename. One branch applies articlePageFragment to
 * any IPage type, and the other applies urlFields to ExternalWebPage. permalinkFields sits below
 * the ArticlePage branch. Each set reads the sets declared above it, and object properties
 * initialize in textual order, so a referenced set must stay above the set that uses it.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.IdScalar
import app.components.PageRegistry
import app.components.PageTypeKind
import app.components.QueryDefinition
import app.components.StringScalar
import app.graphql.compiledArgument as ArgumentBinding
import com.apollographql.apollo.api.Optional as ArgumentValueWrapper
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types
import graphql.Variable

/**
 * Compiled selection sets for resolving the link of an article or external web page.
 */
public object ArticleLinkPage {
    /**
     * permalink is a nullable string, so an ArticlePage may come back without one. These fields
     * are reached only through the ArticlePage inline fragment in articlePageFragment.
     */
    public val permalinkFields: List<Selection> = listOf(
        Field(
            "permalink",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Selected for every page type matched by the IPage fragment. id and pageType are non-null,
     * but title may be null. The nested ArticlePage fragment adds permalink only when __typename
     * is ArticlePage, so a HomePage result carries id, title and pageType but no permalink.
     */
    public val articlePageFragment: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "id",
            Types.nonNull(IdScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "title",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        Field(
            "pageType",
            Types.nonNull(PageTypeKind.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        InlineFragment(
            "ArticlePage",
            listOf("ArticlePage"),
            permalinkFields,
        ),
    )

    /**
     * url is nullable and is reached only through the ExternalWebPage fragment below.
     */
    public val urlFields: List<Selection> = listOf(
        Field(
            "url",
            StringScalar.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Both inline fragments can apply to one result, because ExternalWebPage is also in the IPage
     * type list. An ExternalWebPage result gets id, title and pageType from the first branch and
     * url from the second. An ArticlePage result gets the IPage fields plus permalink. A
     * __typename outside all 30 listed types matches neither fragment and yields only __typename.
     */
    public val externalWebPageFragment: List<Selection> = listOf(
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
            articlePageFragment,
        ),
        InlineFragment(
            "ExternalWebPage",
            listOf("ExternalWebPage"),
            urlFields,
        ),
    )

    /**
     * Root `page` field whose id argument is bound to the operation variable `id`, so the
     * operation must declare that variable. The field type is not wrapped in nonNull, so a null
     * page is a valid result.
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
            externalWebPageFragment,
        ),
    )
}
