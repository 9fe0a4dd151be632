package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

/**
 * player is optional. No required-field check runs, so a missing "player" key yields
 * OnStoryPage(null).
 */
object PlayerAdapter2 : Adapter<StoryPage.OnStoryPage> {
    val responseNames = listOf("player")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryPage.OnStoryPage {
        var player : StoryPage.Player? = null

        while (true) {
            when (reader.selectName(PlayerAdapter2.responseNames)) {
                // The nullable wrapper lets a JSON null through as a null player, and the cast
                // narrows the result to StoryPage.Player?.
                0 -> player = Adapters.nullable(ObjectAdapter(ContentTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                    as StoryPage.Player?
                else -> break
            }
        }

        return StoryPage.OnStoryPage(
            player
        )
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryPage.OnStoryPage) {
        // The "player" key is always written, even when value.player is null.
        writer.M1("player")
        Adapters.nullable(ObjectAdapter(ContentTypenameAdapter, true)).toJson(writer, customScalarAdapters, value.player)

    }
}
