/*
 * Maps one argument to a result, with no receiver, picking the branch from the integer kind. The
 * main branch turns an audio playlist query result into a OnePlayerPlaylist. It reads the playlist
 * from the podcast episode page first and falls back to the radio fragment page. Other branches
 * return a constant, forward to library calls, pass a semantics node to two calls, or read an
 * object id.
 */
package app.consent.screen

import app.compose.screens.ContentItem
import app.mapper.toAudioPlaylistItem
import app.mapper.toAudioPlaylistItemFromStream
import app.queries.OnePlayerAodPlaylistQuery
import be.zaltator.vrtnu.data.models.OnePlayerPlaylist
import com.lorrefen.mobile_core.network.SourcepointClient

class MappedLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? =
        when (kind) {
            0 -> {
                // Kind 0 only checks that the argument is a Float and always returns 0.5 whatever
                // its value; a non-Float throws ClassCastException.
                a as Float
                0.5f
            }
            1 -> SourcepointClient.d(a as ot.f_2)
            // A null page gives null rather than an empty playlist.
            2 ->
                (a as OnePlayerAodPlaylistQuery.Data)
                    .page
                    ?.let { p ->
                        val playlist =
                            p.onPodcastEpisodePage?.player?.aodPlaylist?.playlist
                                ?: p.onRadioFragmentPage?.player?.aodPlaylist?.playlist
                        val previousItems = playlist?.previous?.aodPlaylistItems?.paginatedItems?.edges
                        val nextItems = playlist?.next?.aodPlaylistItems?.paginatedItems?.edges
                        // If the playlist or its autoPlay flag is missing, upcoming items default
                        // to autoplay on.
                        val autoPlay = playlist?.autoPlay ?: true

                        // Previous items are always mapped with autoplay off, while next items
                        // follow autoPlay. Edges whose node maps to neither item type are dropped,
                        // so five edges with one empty node give four items.
                        OnePlayerPlaylist(
                            previous =
                                previousItems?.mapNotNull { edge ->
                                    // Both mappings run; the podcast item wins over the radio one.
                                    val podcastItem =
                                        edge
                                            ?.node
                                            ?.podcastEpisodePlaylistItem
                                            ?.toAudioPlaylistItem(autoplay = false)
                                    val radioItem =
                                        edge
                                            ?.node
                                            ?.radioFragmentPlaylistItem
                                            ?.toAudioPlaylistItemFromStream(autoplay = false)
                                    podcastItem ?: radioItem
                                },
                            next =
                                nextItems?.mapNotNull { edge ->
                                    val podcastItem =
                                        edge
                                            ?.node
                                            ?.podcastEpisodePlaylistItem
                                            ?.toAudioPlaylistItem(autoplay = autoPlay)
                                    val radioItem =
                                        edge
                                            ?.node
                                            ?.radioFragmentPlaylistItem
                                            ?.toAudioPlaylistItemFromStream(autoplay = autoPlay)
                                    podcastItem ?: radioItem
                                },
                        )
                    }
            3 -> {
                val semantics = a as x2.a0_2
                x2.x_2.a(semantics)
                // Kind 3 passes the same semantics node to both calls, the second with the fixed
                // string adult_login_button, and returns Unit.
                x2.w_2.i(semantics, "adult_login_button")
                Unit
            }
            else -> (a as ContentItem).objectId
        }
}
