/*
 * Fills OnePlayerAodPlaylistQuery.OnRadioFragmentPage from its player field.
 * ArticleTypenameAdapter (imported here as PlayerAdapter2) reads and writes that field through a
 * buffered, nullable ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.OnePlayerAodPlaylistQuery
import app.graphql.adapter.ArticleTypenameAdapter as PlayerAdapter2

/**
 * Not a com.apollographql.apollo.api.Adapter; PodcastOrRadioPageAdapter calls fromJson and toJson directly for the
 * RadioFragmentPage fragment.
 */
object PlayerAdapter3 {
    val PLAYER_FIELD_NAMES = listOf<String>(
        "player",
    )

    /**
     * PodcastOrRadioPageAdapter rewinds before calling this, so the scan starts at the first field
     * of the page object and can find player even though __typename was read earlier.
     */
    fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): OnePlayerAodPlaylistQuery.OnRadioFragmentPage {
        var player: OnePlayerAodPlaylistQuery.Player1? = null
        while (true) {
            when (reader.selectName(PLAYER_FIELD_NAMES)) {
                // With true, the player object is buffered before ArticleTypenameAdapter reads it;
                // a null or absent player leaves player null.
                0 -> player = com.apollographql.apollo.api.ObjectAdapter(PlayerAdapter2, true).nullable()
                .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnePlayerAodPlaylistQuery.OnRadioFragmentPage(
            player = player
        )
    }

    fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: OnePlayerAodPlaylistQuery.OnRadioFragmentPage
    ) {
        writer.name("player")
        com.apollographql.apollo.api.ObjectAdapter(PlayerAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
