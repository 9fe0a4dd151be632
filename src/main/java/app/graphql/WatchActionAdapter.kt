/*
 * Maps the episode tile part of a VOD playlist entry, which carries only an optional watchAction
 * object, to VodPlaylist.OnEpisodeTile and back.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object WatchActionAdapter : Adapter<VodPlaylist.OnEpisodeTile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodPlaylist.OnEpisodeTile {
        var watchAction: VodPlaylist.WatchAction? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps StreamSourceAdapter with the object's opening and closing, and
                // nullable() lets a JSON null become a null watchAction.
                0 -> watchAction = StreamSourceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VodPlaylist.OnEpisodeTile(
            watchAction = watchAction
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodPlaylist.OnEpisodeTile) {
        writer.name("watchAction")
        // watchAction is written under its name even when it is null.
        StreamSourceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.watchAction)
    }

    val RESPONSE_NAMES = listOf("watchAction")
}
