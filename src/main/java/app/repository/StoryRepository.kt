package app.repository

import app.apollo.ApolloClientProvider
import app.components.GenericMutationInput2
import app.graphql.StoryPlayer
import app.graphql.StoryTile
import app.mapper.toEbaTriggers
import app.mapper.toIcon
import app.mapper.toLink
import app.mappers.firstImpression
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.InteractWithIconMutation
import app.queries.StoryPageQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.GenericMutationInput
import be.zaltator.vrtnu.data.models.Interaction
import be.zaltator.vrtnu.data.models.Page
import be.zaltator.vrtnu.data.models.Story
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

/**
 * Loads a stories page (StoryPage) and sends an emoji vote on a story (InteractWithIcon), with the
 * client that follows the login state, so a vote counts for the signed-in user.
 */
class StoryRepository(private val api: ApolloClientProvider) {

    /**
     * The stories of the page with id [pageId]: the tiles of its static and paginated lists, in
     * order. A page that is no stories page maps to an Empty response.
     */
    suspend fun fetchStories(pageId: String): ApiResponse<Page.Story> {
        val response = api.getClient()
            .query(StoryPageQuery(pageId = pageId))
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .execute()
            .toApiResponse()
        return when (response) {
            is ApiResponse.Success -> response.body.toStoryPage()?.let { ApiResponse.Success(it) } ?: ApiResponse.Empty()
            is ApiResponse.Error -> ApiResponse.Error(response.throwable)
            is ApiResponse.NetworkError -> ApiResponse.NetworkError(response.throwable)
            is ApiResponse.Empty -> ApiResponse.Empty()
        }
    }

    /**
     * Votes with the interaction whose action id is in [input]; the body is the story player's
     * interactions as the server returns them after the vote (the chosen one selected).
     */
    suspend fun voteEmoji(input: GenericMutationInput): ApiResponse<List<Interaction>> =
        api.getClient()
            .mutation(InteractWithIconMutation(input = GenericMutationInput2(id = input.id)))
            .execute()
            .toApiResponse()
            .mapBody { data -> data.interactWithIcon.player?.storyPlayer.toInteractions().orEmpty() }

    private fun StoryPageQuery.Data.toStoryPage(): Page.Story? {
        val storiesPage = page?.onStoriesPage ?: return null
        val tiles = storiesPage.components.orEmpty().flatMap { component ->
            component.onStaticTileList?.items.orEmpty().map { it.storyTile } +
                component.onPaginatedTileList?.paginatedItems?.edges.orEmpty().map { it.node?.storyTile }
        }
        return Page.Story(
            pageId = storiesPage.id,
            stories = tiles.mapNotNull { it?.toStory() },
            ebaTrackingData = storiesPage.trackingData?.ebaTrackingData?.toEbaTriggers()?.firstImpression(),
        )
    }

    /**
     * A tile without a playable stream has nothing to show and is left out.
     */
    private fun StoryTile.toStory(): Story? {
        val player = action?.onLinkAction?.page?.onStoryPage?.player?.storyPlayer
        val mediaReference = player?.modes?.firstNotNullOfOrNull { it.streamId } ?: return null
        val firstActionItem = actionItems?.firstOrNull()
        return Story(
            title = title.orEmpty(),
            mediaReference = mediaReference,
            actionItemTitle = firstActionItem?.title,
            actionItem = firstActionItem?.action?.linkAction?.toLink(),
            trackingData = player.trackingData?.ebaTrackingData?.toEbaTriggers(),
            interactions = player.toInteractions(),
        )
    }

    private fun StoryPlayer?.toInteractions(): List<Interaction>? =
        this?.interactions?.icons?.interactions?.map { interaction ->
            val icon = interaction.onIconInteraction
            Interaction(
                selected = icon.selected,
                id = icon.action.id,
                icon = icon.icon.icon.toIcon(),
                accessibilityLabel = icon.accessibilityLabel,
            )
        }
}
