/*
 * Converts OnePlayerAodPlaylistQuery.OnPodcastEpisodePage, whose one field, player,
 * FragmentTypenameAdapter reads and writes through a nullable ObjectAdapter with buffering on.
 * fromJson keeps only the player field and leaves player null when it is absent or JSON null.
 * toJson always emits the player name, writing null for a null value.
 */
package app.graphql.adapter

import app.queries.OnePlayerAodPlaylistQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object PlayerAdapter2 : a_2<OnePlayerAodPlaylistQuery.OnPodcastEpisodePage> {
    val responseNames = listOf(
        "player",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerAodPlaylistQuery.OnPodcastEpisodePage {
        var player: OnePlayerAodPlaylistQuery.Player? = null

        while (true) {
            when (reader.selectName(
                responseNames,
            )) {
                // nullable() turns a JSON null into a Kotlin null without calling
                // FragmentTypenameAdapter, and buffering lets that adapter reread the player
                // object.
                0 -> player = i0_2(FragmentTypenameAdapter, true).nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return OnePlayerAodPlaylistQuery.OnPodcastEpisodePage(
            player = player,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerAodPlaylistQuery.OnPodcastEpisodePage) {
        writer.name("player")
        i0_2(FragmentTypenameAdapter, true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.player,
        )
    }
}
