/*
 * Builds the selection tree for a paged list of page components, nested as
 * paginatedComponents(after: $after, first: $first) { edges { node { __typename ... on Component
 * {...} } } pageInfo { endCursor hasNextPage } }. Each val is built from the vals above it. Kotlin
 * initializes an object's properties in declaration order, so moving a list below one that uses it
 * would put a null into the tree. The per-component fields come from ContentItemSelections; this
 * file only adds the type check and the paging wrapper around them.
 */
package app.selections

import app.components.BooleanType
import app.components.ComponentConnectionDefinition
import app.components.ComponentDefinition
import app.components.ComponentEdgeDefinition
import app.components.IPageDefinition
import app.components.IdScalar
import app.components.PageInfoDefinition
import app.components.StringScalar
import app.graphql.compiledArgument as ArgumentBinding
import com.apollographql.apollo.api.Optional as ArgumentValueWrapper
import app.graphql.compiledField as Field
import app.graphql.compiledFragment as InlineFragment
import graphql.Selection
import graphql.Types
import graphql.Variable

object PaginatedComponentsSelections {
    /**
     * A node's __typename is read first so the Component fragment can be matched against it. The
     * fragment's selections apply only when the returned type is one of the 39 names in
     * possibleTypes, and a node of any other type yields just __typename.
     */
    val componentSelections: List<Selection> =
        listOf(
            Field(
                name = "__typename",
                type = Types.notNull(StringScalar.definition)
            ),
            InlineFragment(
                typeCondition = "Component",
                possibleTypes = listOf(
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
                    "ContactInfo"
                ),
                selections = ContentItemSelections.selections
            )
        )

    val edgeNodeSelections: List<Selection> =
        listOf(
            Field(
                name = "node",
                type = ComponentDefinition.unionType,
                selections = componentSelections
            )
        )

    /**
     * Under the cursor-connection naming these fields follow, endCursor is what a caller passes
     * back as $after to fetch the following page, and hasNextPage false means there is none;
     * neither is wrapped in Types.notNull, so both may be null.
     */
    val pageInfoSelections: List<Selection> =
        listOf(
            Field(
                name = "endCursor",
                type = IdScalar.definition
            ),
            Field(
                name = "hasNextPage",
                type = BooleanType.type
            )
        )

    val connectionSelections: List<Selection> =
        listOf(
            Field(
                name = "edges",
                type = Types.list(ComponentEdgeDefinition.objectType),
                selections = edgeNodeSelections
            ),
            Field(
                name = "pageInfo",
                type = PageInfoDefinition.objectType,
                selections = pageInfoSelections
            )
        )

    /**
     * The arguments reference operation variables rather than literals, so the operation sending
     * this selection must define after and first; for example first = 20 with after = null asks
     * for the first 20 components.
     */
    val paginatedComponentSelections: List<Selection> =
        listOf(
            Field(
                name = "paginatedComponents",
                type = ComponentConnectionDefinition.objectType,
                arguments = listOf(
                    ArgumentBinding(
                        definition = IPageDefinition.afterArg,
                        value = ArgumentValueWrapper.Present(Variable("after"))
                    ),
                    ArgumentBinding(
                        definition = IPageDefinition.firstArg,
                        value = ArgumentValueWrapper.Present(Variable("first"))
                    )
                ),
                selections = connectionSelections
            )
        )
}
