/*
 * Reads and writes two parts of the icon fragment's activeValue: its srcSet entries, built by
 * SrcEntryAdapter, and the activeValue object itself. The activeValue adapter reads __typename
 * first. For whichever type condition matches, it rewinds and reads that condition's fields from
 * the same object, leaving the other condition null. Writing emits __typename and then the fields
 * of the conditions that are set.
 */
package app.graphql

import app.graphql.api.Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate

/** Selections of the icon fragment (IconValue) that no other adapter reads. */
object SrcSetEntryAdapters {
    /** The `srcSet { src }` entries of activeValue (IconValue.SrcSet), as SrcSetAdapter2 reads them. */
    val SrcSet: Adapter<IconValue.SrcSet> = SrcEntryAdapter(IconValue::SrcSet) { it.src }

    private val TYPENAME = listOf("__typename")
    private val NAME = listOf("name")

    /**
     * activeValue { __typename ... on DesignSystemIconValue { name } ... on ImageIconValue
     * { srcSet { src } } }: each matching fragment is read from the start of the same object.
     */
    val ActiveValue: Adapter<IconValue.ActiveValue> = object : Adapter<IconValue.ActiveValue> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IconValue.ActiveValue {
            var typename: String? = null
            while (true) {
                when (reader.selectName(TYPENAME)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If __typename is missing, this throws an IllegalStateException before any fragment
            // is matched.
            checkNotNull(typename) { "__typename was not found" }
            var onDesignSystemIconValue: IconValue.OnDesignSystemIconValue? = null
            // This is true only when typename is DesignSystemIconValue; for any other typename,
            // onDesignSystemIconValue stays null. The same test below picks ImageIconValue, so an
            // unknown typename leaves both null.
            if (possibleTypes("DesignSystemIconValue").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Returns to the object's start, because the __typename scan has already passed
                // over name.
                reader.rewind()
                var name: String? = null
                while (true) {
                    when (reader.selectName(NAME)) {
                        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                onDesignSystemIconValue = IconValue.OnDesignSystemIconValue(
                    name ?: com.apollographql.apollo.api.missingField(reader, "name"))
            }
            var onImageIconValue: IconValue.OnImageIconValue? = null
            if (possibleTypes("ImageIconValue").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                // Rewinds again so SrcSetAdapter2 sees the whole object, even after the
                // design-system branch has read through it.
                onImageIconValue = SrcSetAdapter2.fromReader(reader, customScalarAdapters)
            }
            return IconValue.ActiveValue(typename, onDesignSystemIconValue, onImageIconValue)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IconValue.ActiveValue) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Only the conditions that are set get written, so a value with both null writes just
            // __typename.
            value.onDesignSystemIconValue?.let {
                writer.name("name")
                Adapters.StringAdapter.toJson(writer, customScalarAdapters, it.name)
            }
            value.onImageIconValue?.let { SrcSetAdapter2.writeTo(writer, customScalarAdapters, it) }
        }
    }
}
