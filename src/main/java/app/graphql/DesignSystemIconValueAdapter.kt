/*
 * Reads and writes IconValue.ActiveValue through an untyped Adapter<Any?>. fromJson reads
 * __typename, then rewinds and delegates the whole object to NameAdapter2, SrcSetAdapter2 or both,
 * one for each icon variant whose type condition passes. toJson writes __typename and then
 * whichever variants are non-null.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DesignSystemIconValueAdapter : Adapter<Any?> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // The cast throws for any value that is not an IconValue.ActiveValue, null included, even
        // though the adapter's type accepts Any?.
        val activeValue = value as IconValue.ActiveValue
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, activeValue.typename)

        activeValue.onDesignSystemIconValue?.let {
            NameAdapter2.write(writer, customScalarAdapters, it)
        }
        activeValue.onImageIconValue?.let {
            SrcSetAdapter2.writeTo(writer, customScalarAdapters, it)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A missing __typename throws IllegalStateException, because neither variant can be chosen
        // without it.
        if (typename == null) error("__typename was not found")

        var onDesignSystemIconValue: IconValue.OnDesignSystemIconValue? = null
        // Neither, one or both variants may be filled; a typename matching neither condition still
        // yields an ActiveValue with both left null.
        var onImageIconValue: IconValue.OnImageIconValue? = null

        if (possibleTypes("DesignSystemIconValue").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onDesignSystemIconValue = NameAdapter2.read(reader, customScalarAdapters)
        }
        if (possibleTypes("ImageIconValue").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onImageIconValue = SrcSetAdapter2.fromReader(reader, customScalarAdapters)
        }

        return IconValue.ActiveValue(typename, onDesignSystemIconValue, onImageIconValue)
    }
}
