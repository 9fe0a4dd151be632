/*
 * Converts an EpgStandaloneTile.Tile2 between JSON and its model, where the tile part is present
 * only for certain __typename values. fromJson first reads __typename. If that name is one of the
 * listed tile types, it rewinds and hands the same object to TileAdapter11. Otherwise the tile
 * stays null. toJson writes __typename and, when a tile is present, lets TileAdapter11 write the
 * rest.
 */
package app.graphql

import app.graphql.EpgStandaloneTile as TileItem
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ActionItemAdapter : Adapter<TileItem.Tile2> {
    val responseNames = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TileItem.Tile2) {
        value as TileItem.Tile2
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // A null tile adds nothing after __typename, so the written object then holds that single
        // field.
        value.tile?.let { app.graphql.TileAdapter11.toJson(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TileItem.Tile2 {
        var typename: String? = null
        // Repeats only while the next field is __typename, so the first other field ends the loop
        // and leaves it unread until the rewind.
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing __typename throws IllegalStateException here, not missingField, so the object
        // is rejected before any tile parsing.
        if (typename == null) throw IllegalStateException("__typename was not found".toString())

        // Only tile types carry the tile fields
        val tile = if (possibleTypes("EpisodeTile", "AudioLivestreamTile", "LivestreamTile", "ProgramTile", "ContentTile", "BannerTile", "PodcastEpisodeTile", "PodcastProgramTile", "ButtonTile", "RadioEpisodeTile", "RadioProgramTile", "RadioFragmentTile", "SongTile", "StoryTile").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewind so the tile adapter reads the object from its start.
            reader.rewind()
            app.graphql.TileAdapter11.fromJson(reader, customScalarAdapters)
        } else null

        return TileItem.Tile2(
            __typename = typename,
            tile = tile,
        )
    }
}
