/*
 * Reads and writes an icon value whose concrete type is decided by __typename. fromJson first
 * scans the object for __typename only. Then, for each fragment whose type condition matches, it
 * rewinds and reads that fragment's fields from the same object. toJson writes __typename and then
 * each present fragment's fields into one flat object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IconValueAdapter : Adapter<IconValue.Value> {
    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IconValue.Value {
        var typename_: String? = null
        var onDesignSystemIconValue: IconValue.OnDesignSystemIconValueAlt? = null
        var onImageIconValue: IconValue.OnImageIconValueAlt? = null
        // The loop stops at the first result other than 0, which is -1 once all names are read,
        // since selectName skips unlisted keys.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename_ =
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        if (typename_ == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // The two checks are independent, not else-if: for __typename "ImageIconValue" only the
        // second matches and onDesignSystemIconValue stays null, while a typename matching neither
        // leaves both null.
        if (possibleTypes("DesignSystemIconValue").evaluate(
                customScalarAdapters.falseVariables,
                typename_,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // Fragment fields are read again from the start of the same object.
            reader.rewind()
            onDesignSystemIconValue = NameAdapter.readName(reader, customScalarAdapters)
        }
        if (possibleTypes("ImageIconValue").evaluate(
                customScalarAdapters.falseVariables,
                typename_,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // rewind needs a reader that has buffered this object.
            reader.rewind()
            onImageIconValue = SrcSetAdapter.fromJson(reader, customScalarAdapters)
        }
        return IconValue.Value(
            typename = typename_,
            onDesignSystemIconValue = onDesignSystemIconValue,
            onImageIconValue = onImageIconValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IconValue.Value,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // There is no beginObject here, because fragment fields share the object the caller has
        // already opened.
        value.onDesignSystemIconValue?.let { NameAdapter.writeName(writer, customScalarAdapters, it) }
        value.onImageIconValue?.let { SrcSetAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
