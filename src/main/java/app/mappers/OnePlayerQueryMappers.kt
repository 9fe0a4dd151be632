package app.mappers

import app.graphql.AodPlaylistItems
import app.mapper.OnePlayerMappers.toAudioPlaylistItem
import app.mapper.OnePlayerMappers.toAudioPlaylistItemFromStream
import app.mapper.OnePlayerMappers.toPillNavigationItem
import app.mapper.toComponent
import app.mapping.DispatchFunction
import app.repository.MetaDataLambda
import app.queries.OnePlayerAodPlaylistQuery
import app.queries.OnePlayerDataQuery
import app.queries.OnePlayerMenuItemsQuery
import app.queries.OnePlayerMetaDataQuery
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.OnePlayerMetaData
import be.zaltator.vrtnu.data.models.OnePlayerPlaylist
import be.zaltator.vrtnu.data.models.OnePlayerPlaylistItem
import be.zaltator.vrtnu.data.models.PillNavigationItem

/*
 * The player's queries mapped to the player models, for PlayerRepository.
 */

/**
 * The audio on demand playlist around the playing podcast episode or radio fragment: the items
 * before and after it, each played on automatically when the playlist says so. A page of another
 * type has an empty playlist.
 */
fun OnePlayerAodPlaylistQuery.Data.toOnePlayerPlaylist(): OnePlayerPlaylist {
    val playlist = (page?.onPodcastEpisodePage?.player?.aodPlaylist ?: page?.onRadioFragmentPage?.player?.aodPlaylist)
        ?.playlist
    return OnePlayerPlaylist(
        previous = playlist?.previous?.aodPlaylistItems?.toPlaylistItems(playlist.autoPlay ?: false),
        next = playlist?.next?.aodPlaylistItems?.toPlaylistItems(playlist.autoPlay ?: false),
    )
}

private fun AodPlaylistItems.toPlaylistItems(autoPlay: Boolean): List<OnePlayerPlaylistItem> =
    paginatedItems?.edges.orEmpty().mapNotNull { edge ->
        val node = edge.node
        node?.podcastEpisodePlaylistItem?.toAudioPlaylistItem(isActive = autoPlay)
            ?: node?.radioFragmentPlaylistItem?.toAudioPlaylistItemFromStream(isActive = autoPlay)
    }

/**
 * What the player plays for the page: the mapping of DispatchFunction kind 2. A page the player
 * cannot play failed.
 */
fun OnePlayerDataQuery.Data.toOnePlayerData(): OnePlayerData =
    checkNotNull(DispatchFunction(2).invoke(this) as OnePlayerData?) { "The page has nothing to play" }

/**
 * The player's menu item (a container navigation item) as a pill, with the components it opens
 * (those that map to a page component).
 */
fun OnePlayerMenuItemsQuery.Data.toPillNavigationItem(): PillNavigationItem {
    val item = checkNotNull(component?.onContainerNavigationItem) { "The component is no menu item" }
    return item.onePlayerMenuItem.toPillNavigationItem()
        .copy(components = item.components?.mapNotNull { it?.dynamicPageComponents?.toComponent() })
}

/**
 * The metadata the player shows for the playing page (episode, audio or video livestream, radio or
 * podcast episode): the mapping of MetaDataLambda kind 0. A page without player metadata failed.
 */
fun OnePlayerMetaDataQuery.Data.toOnePlayerMetaData(): OnePlayerMetaData =
    checkNotNull(MetaDataLambda(0).invoke(this) as OnePlayerMetaData?) { "The page has no player metadata" }
