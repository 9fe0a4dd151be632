/*
 * Reads and writes a VOD playlist's autoPlay flag and its next tile list as VodPlaylist.Playlist.
 * Both fields are nullable and neither is required, so an object missing either key yields null
 * for it rather than an error.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AutoPlayAdapter: Adapter<VodPlaylist.Playlist> {

    val fieldNames: List<String> = listOf(
        "autoPlay",
        "next",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodPlaylist.Playlist {
        var autoPlay: Boolean? = null
        var next: VodPlaylist.Next? = null
        // selectName gives the index into fieldNames, 0 for autoPlay and 1 for next. Any other
        // result ends the loop, so the two keys may arrive in either order.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> autoPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object so that PaginatedTileListAdapter5 can rewind
                // within it, and nullable lets a JSON null through as null.
                1 -> next = PaginatedTileListAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else ->break
            }
        }



        return VodPlaylist.Playlist(
            autoPlay = autoPlay,
            next = next
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodPlaylist.Playlist) {
        writer.name("autoPlay")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.autoPlay)
        writer.name("next")
        PaginatedTileListAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.next)
    }
}
