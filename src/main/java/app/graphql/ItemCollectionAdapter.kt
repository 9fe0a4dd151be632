/*
 * Reads and writes an OnePlayerMenu2 object with a required objectId, an optional title and an
 * optional list of items. It has no Adapter supertype, so callers invoke fromReader and writeTo
 * directly.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemCollectionAdapter {
    val responseNames = listOf("objectId", "title", "items")

    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnePlayerMenu2 {
        var objectId: String? = null
        var title: String? = null
        var items: List<OnePlayerMenu2.Item?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> objectId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // There are three layers: the items key may be null, and so may each element. For
                // example, [null, {...}] yields a list whose first entry is null and whose second
                // is parsed by TypedDataAdapter from a buffered copy.
                2 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedDataAdapter, true))))
                    .fromJson(reader, customScalarAdapters)

                else ->
                    return OnePlayerMenu2(
                        objectId = objectId ?: missingField(reader, "objectId"),
                        title = title,
                        items = items
                    )
            }
        }
    }

    /**
     * Writes names only, so the caller must open and close the surrounding object.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerMenu2) {
        writer.name("objectId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("items")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(TypedDataAdapter, true)))).toJson(
            writer,
            customScalarAdapters,
            value.items
        )
    }
}
