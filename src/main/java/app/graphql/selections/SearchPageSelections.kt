/*
 * Describes the page search query. The field pageSearch takes one object-valued argument built
 * from the variables query and facets. The result is narrowed to SearchResultPage, which yields
 * the id, title, page type and a component list. Each component is read through a Component
 * fragment over many concrete component types. Vals are ordered so every list is initialized
 * before the list that embeds it.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ComponentDefinition
import app.components.IdScalar
import app.components.PageRegistry
import app.components.PageTypeKind
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.ComponentTypeSelections

/** Compiled selection sets of the page search query. */
object SearchPageSelections {
    /**
     * Selection for each entry of components. The Component fragment, backed by
     * ComponentTypeSelections.componentSelections, applies when __typename is any listed type. For
     * example, an EpisodeTile matches, while an unlisted type yields only __typename.
     */
    val componentSelectionsField: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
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
                ComponentTypeSelections.componentSelections,
            ),
        )

    /**
     * Read only on a SearchResultPage. id and pageType are non-null, while title may be null.
     * components is a nullable list whose entries may also be null, each read through
     * componentSelectionsField.
     */
    val pageSearchFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "id",
                IdScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "title",
                StringScalar.definition,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "pageType",
                PageTypeKind.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledField(
                "components",
                ComponentDefinition.unionType.list(),
                null,
                emptyList(),
                emptyList(),
                componentSelectionsField,
            ),
        )

    /**
     * pageSearch is typed as PageRegistry.page, so this fragment limits reading to results whose
     * __typename is SearchResultPage. Any other page type yields only __typename.
     */
    val searchResultPageFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "__typename",
                StringScalar.definition.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            app.graphql.compiledFragment(
                "SearchResultPage",
                listOf("SearchResultPage"),
                pageSearchFields,
            ),
        )

    /**
     * The argument value is an object literal rather than a single variable. Its field q is bound
     * to the variable query and its field facets to facets, so the operation must declare both.
     * For example, variables query and facets are sent as the two fields of one object.
     */
    val pageSearchQuery: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            app.graphql.compiledField(
                "pageSearch",
                PageRegistry.page,
                null,
                emptyList(),
                app.graphql.compiledArgumentList(
                    QueryDefinition.inputArgument,
                    com.apollographql.apollo.api.Optional.Present(
                        mapOf(
                            Pair("q", com.apollographql.apollo.api.CompiledVariable("query")),
                            Pair("facets", com.apollographql.apollo.api.CompiledVariable("facets")),
                        ),
                    ),
                ),
                searchResultPageFields,
            ),
        )
}
