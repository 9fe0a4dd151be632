/*
 * Converts the JSON object of a playlist item's action to and from
 * RadioFragmentPlaylistItem.Action. It keeps the __typename and, when that type matches the
 * LinkAction condition, the fields LinkPageAdapter reads. Reading first scans for __typename, then
 * rewinds so the fragment adapter sees the same object from its start. Writing puts both parts
 * into one object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ActionAdapter7 : Adapter<RadioFragmentPlaylistItem.Action> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadioFragmentPlaylistItem.Action {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException here, before any fragment is read.
        check(__typename != null) { "__typename was not found" }

        var onLinkAction: RadioFragmentPlaylistItem.OnLinkAction? = null
        // Only a __typename of LinkAction passes this test; any other type leaves onLinkAction
        // null.
        if (possibleTypes("LinkAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onLinkAction = LinkPageAdapter.fromJson(reader, customScalarAdapters)
        }

        return RadioFragmentPlaylistItem.Action(
            __typename = __typename,
            onLinkAction = onLinkAction
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadioFragmentPlaylistItem.Action) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onLinkAction?.let { LinkPageAdapter.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES = listOf("__typename")
}
