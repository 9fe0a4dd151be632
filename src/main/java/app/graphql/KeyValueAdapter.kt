/*
 * Reads and writes CarItem.Context, a pair of nullable "key" and "value" strings, as fields of a
 * JSON object that the caller opens and closes.
 */
package app.graphql

import app.graphql.CarItem.Context as Context2

import com.apollographql.apollo.api.*
object KeyValueAdapter : com.apollographql.apollo.api.Adapter<Context2> {
    val KEYS = listOf("key", "value")

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    ): Context2 {
        var key: String? = null
        var value: String? = null
        // The loop only exits through the else branch. Any result other than the two names returns
        // at once, so absent fields stay null and no field is required, while a repeated name
        // keeps its last value.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return Context2(
                        key,
                        value,
                    )
            }
        }
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: Context2,
    ) {
        writer.name("key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
