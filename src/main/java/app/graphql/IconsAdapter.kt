/*
 * Maps StoryPlayer's Interactions to and from a JSON object whose only key, icons, holds a nested
 * object read and written by InteractionsAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import app.graphql.StoryPlayer.Icons
import app.graphql.StoryPlayer.Interactions

object IconsAdapter : a_2<Interactions> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Interactions {
        var icons: Icons? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering is off here, so InteractionsAdapter reads straight from the stream and
                // cannot rewind; a JSON null or absent key gives icons null.
                0 -> icons = i0_2(InteractionsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Interactions(icons = icons)
    }

    /**
     * toJson always writes the icons key, as null when the value has none.
     */
    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Interactions) {
        writer.name("icons")
        i0_2(InteractionsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.icons)
    }

    val RESPONSE_NAMES = listOf("icons")
}
