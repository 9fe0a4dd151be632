/*
 * Decodes and encodes a StoryPlayer.Icon object that wraps one fragment. fromJson reads only
 * __typename, rewinds the reader to the object's start and hands the whole object to
 * ProgressAdapter3 for the icon field. toJson writes __typename and then lets ProgressAdapter3
 * write its fields into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.StoryPlayer.Icon as Icon2

object ActionItemAdapter6 : Adapter<Icon2> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Icon2 {
        var __typename: String? = null
        while (true) {
            // Only __typename is selected, and any result other than index 0 ends the loop, so
            // this scan must finish before the rewind below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields.
        reader.rewind()
        val icon = ProgressAdapter3.fromJson(reader, customScalarAdapters)
        return Icon2(
            __typename = __typename ?: missingField(reader, "__typename"),
            icon = icon,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Icon2,
    ) {
        // No beginObject or endObject is called here, so the caller must already have the object
        // open.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ProgressAdapter3.toJson(writer, customScalarAdapters, value.icon)
    }
}
