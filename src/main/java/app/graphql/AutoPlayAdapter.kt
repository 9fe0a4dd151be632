package app.graphql

import qh.Adapter
import qh.CustomScalarAdapters
import qh.NullableBooleanAdapter
import qh.nullable
import qh.obj
import uh.JsonReader
import uh.JsonWriter

object AutoPlayAdapter: Adapter<VodPlaylist.Playlist2> {

    val fieldNames: List<String> = listOf(
        "autoPlay",
        "next",
    )

    /**
     * Both fields are optional. A missing key leaves its value null, and no field is checked after
     * the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VodPlaylist.Playlist2 {
        var autoPlay: Boolean? = null
        var next: VodPlaylist.Next? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> autoPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Branch numbers follow fieldNames order, and any other selectName result ends the
                // loop.
                1 -> next = PaginatedTileListAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else ->break
            }
        }



        return VodPlaylist.Playlist2(
            autoPlay = autoPlay,
            next = next
        )
    }


    /**
     * Both names are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VodPlaylist.Playlist2) {
        writer.name("autoPlay")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.autoPlay)
        writer.name("next")
        PaginatedTileListAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.next)
    }
}
