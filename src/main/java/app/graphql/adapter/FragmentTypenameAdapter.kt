/*
 * Reads and writes the OnePlayerAodPlaylistQuery Player model (imported as Player2) by sharing
 * each object between two readers. A key scan here keeps only __typename, and PlaylistAdapter2
 * fills aodPlaylist from the same object. Writing mirrors that order: __typename first, then
 * PlaylistAdapter2 on the same writer.
 */
package app.graphql.adapter

import app.graphql.PlaylistAdapter2
import app.queries.OnePlayerAodPlaylistQuery.Player as Player2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `__typename` field of Player2.
 */
object FragmentTypenameAdapter : a_2<Player2> {
    /**
     * Only __typename is matched by key. The loop breaks so PlaylistAdapter2 reads the remaining
     * fields from the same reader after reader.rewind().
     */
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Player2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val aodPlaylist = PlaylistAdapter2.fromReader(reader, customScalarAdapters)
        // missingField throws if the scan never matched __typename, so no Player2 is built without
        // one.
        return Player2(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            aodPlaylist = aodPlaylist
        )
    }

    /**
     * No beginObject or endObject call appears here or in fromJson. Opening and closing the object
     * is left to the caller, and this method only adds name/value pairs.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Player2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PlaylistAdapter2.toWriter(writer, customScalarAdapters, value.aodPlaylist)
    }

    /**
     * With a single key, index 0 is the only match, so every other key is left for
     * PlaylistAdapter2.
     */
    val RESPONSE_KEYS = listOf(
        "__typename"
    )
}
