/*
 * Holds a playlist fragment's neighbours: optional previous and next entries, each pairing its
 * GraphQL typename with nullable AodPlaylistItems, plus an optional autoPlay flag.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data as a_2

data class AodPlaylist(
    val playlist: Playlist?,
) : a_2 {
    data class Previous(
        val __typename: String,
        val aodPlaylistItems: AodPlaylistItems?,
    )

    data class Next(
        val __typename: String,
        val aodPlaylistItems: AodPlaylistItems?,
    )

    data class Playlist(
        val previous: Previous?,
        val next: Next?,
        val autoPlay: Boolean?,
    )
}
