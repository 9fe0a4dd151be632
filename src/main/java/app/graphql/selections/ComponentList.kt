/*
 * Defines the compiled selection tree that fetches one component through the `list` field, using
 * the `listId` and `sort` variables. listField is the root, and its result passes through
 * componentSelections. componentSelections requests __typename and then applies
 * ComponentSelections.componentFields whenever the type is one of the listed Component types.
 * componentSelections is declared first because listField reads it while the object initializes.
 */
package app.graphql.selections

import com.apollographql.apollo.api.*
import app.components.ComponentDefinition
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
 * Compiled selection sets for loading a sorted component list by its id.
 */
public object ComponentList {
    /**
     * The Component fragment lists 39 concrete types, from Category to ContactInfo, and every one
     * gets the same componentFields. A __typename not in this list yields only __typename, so a
     * new component type must be added here before it receives any fields.
     */
    public val componentSelections: List<Selection> = listOf(
        Field(
            "__typename",
            Types.nonNull(StringScalar.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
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
            ComponentSelections.componentFields,
        ),
    )

    /**
     * Both arguments are bound to variables with Present, so listId and sort are always sent and
     * the operation must declare both. The union result type is nullable, which allows a null
     * list.
     */
    public val listField: List<Selection> = listOf(
        Field(
            "list",
            ComponentDefinition.unionType,
            null,
            emptyList(),
            listOf(
                ArgumentBinding(
                    QueryDefinition.listIdArg,
                    ArgumentValueWrapper.Present(Variable("listId")),
                ),
                ArgumentBinding(
                    QueryDefinition.sortArg,
                    ArgumentValueWrapper.Present(Variable("sort")),
                ),
            ),
            componentSelections,
        ),
    )
}
