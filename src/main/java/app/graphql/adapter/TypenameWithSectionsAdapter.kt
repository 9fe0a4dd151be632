/*
 * Builds OnePlayerDataQuery.Player4 by reading __typename and then reading the same object twice
 * more. One read uses CardAdapter (imported as UnionFragmentAdapter) for mediaPlayer, and the
 * other uses PlaylistAdapter (imported as VodPlaylistAdapter) for vodPlaylist. toJson writes
 * __typename and then both fragments, in that order, into one object.
 */
package app.graphql.adapter

import app.graphql.CardAdapter as UnionFragmentAdapter
import app.graphql.PlaylistAdapter as VodPlaylistAdapter
import app.queries.OnePlayerDataQuery
import com.apollographql.apollo.api.*

object TypenameWithSectionsAdapter : com.apollographql.apollo.api.Adapter<OnePlayerDataQuery.Player4> {
    // Only __typename is matched here; every other field is left to the two fragment adapters.
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): OnePlayerDataQuery.Player4 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment read gets its own reader.rewind() call; both fragments are read whatever the
        // typename.
        reader.rewind()
        val mf1 = UnionFragmentAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val vpf1 = VodPlaylistAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw only after both fragment reads have
        // completed.
        return OnePlayerDataQuery.Player4(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            mediaPlayer = mf1,
            vodPlaylist = vpf1
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: OnePlayerDataQuery.Player4
    ) {
        // There is no beginObject or endObject here, so the fields go into an object the caller
        // has already opened, as ConfigAdapter.toJson does explicitly for its own nested adapters.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UnionFragmentAdapter.toJson(writer, customScalarAdapters, value.mediaPlayer)
        VodPlaylistAdapter.toJson(writer, customScalarAdapters, value.vodPlaylist)
    }
}
