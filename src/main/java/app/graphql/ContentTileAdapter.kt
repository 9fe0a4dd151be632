/*
 * Reads and writes an EpgStandaloneTile as an object with an id, an optional title and a nested
 * tile object. fromJson takes the three fields in any order and fails through missingField when id
 * or tile is absent. toJson writes them back in FIELD_NAMES order and sends the nested tile
 * through ActionItemAdapter inside an object of its own.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.writeAny
object ContentTileAdapter : com.apollographql.apollo.api.Adapter<EpgStandaloneTile> {
    val FIELD_NAMES = listOf("id", "title", "tile")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EpgStandaloneTile {
        var id: String? = null
        var title: String? = null
        var tile: EpgStandaloneTile.Tile2? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The tile goes through a buffered ObjectAdapter, which opens and closes the
                // tile's own object around ActionItemAdapter.
                2 -> tile = com.apollographql.apollo.api.ObjectAdapter(ActionItemAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent title stays null, so {"id":"7","tile":{...}} gives title = null, while input
        // that has no tile fails here.
        return EpgStandaloneTile(
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            title = title,
            tile = tile ?: com.apollographql.apollo.api.missingField(reader, "tile"),
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EpgStandaloneTile) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tile")
        val tile = value.tile
        // Unless the writer already builds a map, the tile is written into a map first and then copied over
        if (writer !is com.apollographql.apollo.api.json.MapJsonWriter) {
            val mapWriter = com.apollographql.apollo.api.json.MapJsonWriter()
            mapWriter.beginObject()
            ActionItemAdapter.toJson(mapWriter, customScalarAdapters, tile)
            mapWriter.endObject()
            val root = mapWriter.root()
            // root() holds the finished map, and writeAny replays it into the real writer as one
            // nested object.
            writer.writeAny(root!!)
        } else {
            writer.beginObject()
            ActionItemAdapter.toJson(writer, customScalarAdapters, tile)
            writer.endObject()
        }
    }
}
