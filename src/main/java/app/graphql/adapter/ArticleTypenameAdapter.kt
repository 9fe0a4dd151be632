/*
 * Converts a Player1 object between JSON and the model in two passes over one object. fromJson
 * scans the keys for __typename, rewinds, and lets PlaylistAdapter2 read the same object to build
 * aodPlaylist. toJson writes __typename and then hands the same writer to PlaylistAdapter2.
 */
package app.graphql.adapter

import app.graphql.PlaylistAdapter2
import app.queries.OnePlayerAodPlaylistQuery.Player1
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `__typename` field of Player1.
 */
object ArticleTypenameAdapter : a_2<Player1> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Player1 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // After the scan the reader is past the keys it looked at. The rewind returns it to the
        // start of the object so PlaylistAdapter2 sees every field.
        reader.rewind()
        val aodPlaylist = PlaylistAdapter2.fromReader(reader, customScalarAdapters)
        // typename is checked only after PlaylistAdapter2 has read the object. A missing
        // __typename therefore throws through missingField once the whole object is consumed.
        return Player1(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            aodPlaylist = aodPlaylist
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Player1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlaylistAdapter2.toWriter(writer, customScalarAdapters, value.aodPlaylist)
    }

    val RESPONSE_KEYS = listOf(
        "__typename"
    )
}
