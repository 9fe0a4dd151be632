package app.consent.screen

import app.graphql.StoryPlayer
import app.graphql.StoryTile
import app.mapper.toEbaTriggers
import app.mapper.toIcon
import app.mapper.toLink
import app.mappers.firstImpression
import app.queries.StoryPageQuery
import be.zaltator.vrtnu.data.models.Interaction
import be.zaltator.vrtnu.data.models.Page
import be.zaltator.vrtnu.data.models.Story

/**
 * A stories page as the app shows it (ContentMapper kind 1), read the way StoryRepository reads it:
 * the stories of every static or paginated tile list, the page's first impression trigger. Null
 * when the page is no stories page.
 */
internal fun StoryPageQuery.Data.toStoryPageModel(): Page.Story? {
    val storiesPage = page?.onStoriesPage ?: return null
    val tiles = storiesPage.components.orEmpty().flatMap { component ->
        component.onStaticTileList?.items.orEmpty().map { it.storyTile } +
            component.onPaginatedTileList?.paginatedItems?.edges.orEmpty().map { it.node?.storyTile }
    }
    return Page.Story(
        pageId = storiesPage.id,
        stories = tiles.mapNotNull { it?.toStoryModel() },
        ebaTrackingData = storiesPage.trackingData?.ebaTrackingData?.toEbaTriggers()?.firstImpression(),
    )
}

/** A tile without a playable stream has nothing to show and is left out. */
private fun StoryTile.toStoryModel(): Story? {
    val player = action?.onLinkAction?.page?.onStoryPage?.player?.storyPlayer
    val mediaReference = player?.modes?.firstNotNullOfOrNull { it.streamId } ?: return null
    val firstActionItem = actionItems?.firstOrNull()
    return Story(
        title = title.orEmpty(),
        mediaReference = mediaReference,
        actionItemTitle = firstActionItem?.title,
        actionItem = firstActionItem?.action?.linkAction?.toLink(),
        trackingData = player.trackingData?.ebaTrackingData?.toEbaTriggers(),
        interactions = player.toInteractionModels(),
    )
}

private fun StoryPlayer?.toInteractionModels(): List<Interaction>? =
    this?.interactions?.icons?.interactions?.map { interaction ->
        val icon = interaction.onIconInteraction
        Interaction(
            selected = icon.selected,
            id = icon.action.id,
            icon = icon.icon.icon.toIcon(),
            accessibilityLabel = icon.accessibilityLabel,
        )
    }
