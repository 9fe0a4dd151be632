/*
 * Converts a story page, whose only field is an optional player, between JSON and
 * StoryTile.OnStoryPage. fromJson and toJson only forward to the @JvmStatic read and write, which
 * Java code can also call as static methods.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PlayerAdapter2 : Adapter<StoryTile.OnStoryPage> {
    val responseNames = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryTile.OnStoryPage =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryTile.OnStoryPage) =
        write(writer, customScalarAdapters, value)

    /**
     * No field is required here: if player never appears, the loop ends with player still null and
     * the page is built with a null player.
     */
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryTile.OnStoryPage {
        var player : StoryTile.Player? = null

        while (true) {
            when (reader.selectName(PlayerAdapter2.responseNames)) {
                // The nullable wrapper lets a JSON null through as a null player, and the cast
                // narrows the result to StoryTile.Player?.
                0 -> player = Adapters.nullable(ObjectAdapter(ContentTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                    as StoryTile.Player?
                else -> break
            }
        }

        return StoryTile.OnStoryPage(
            player
        )
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryTile.OnStoryPage) {
        writer.name("player")
        // Uses the same nullable ObjectAdapter as read, so a null player is written as JSON null
        // and a non-null one as an object.
        Adapters.nullable(ObjectAdapter(ContentTypenameAdapter, true)).toJson(writer, customScalarAdapters, value.player)

    }
}
