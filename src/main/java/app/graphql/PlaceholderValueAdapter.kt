/*
 * Maps a LinkAction.LinkToken, imported as Token2, to a JSON object with two string keys,
 * placeholder and value, and both are required. fromJson reads keys by index until selectName
 * returns anything other than 0 or 1. toJson writes the two keys in that same order.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.LinkAction.LinkToken as Token2

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PlaceholderValueAdapter : Adapter<Token2> {
    val fieldNames = listOf(
        "placeholder",
        "value",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token2) {
        writer.name("placeholder")
        StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token2 {
        var placeholder: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // placeholder is checked first, so for {"value":"x"} missingField is called for
        // placeholder. A key that appears twice keeps its last value.
        return Token2(
            placeholder = placeholder ?: missingField(reader, "placeholder"),
            value = value ?: missingField(reader, "value")
        )
    }
}
