/*
 * Reads and writes EpisodeTile.TypedBodyData: the __typename field plus the fields of a fragment
 * that NumericValueAdapter reads from the same JSON object. fromJson scans the object once for
 * __typename, rewinds, and lets NumericValueAdapter scan it again. toJson writes both into one
 * object, with no nested name.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedBodyAdapter : Adapter<EpisodeTile.TypedBodyData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EpisodeTile.TypedBodyData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_28)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        // rewind works only on a buffered reader, so this adapter relies on being reached through
        // a buffering wrapper such as obj(true).
        val data = NumericValueAdapter.fromJson(reader, customScalarAdapters)
        return EpisodeTile.TypedBodyData(
            __typename = __typename ?: missingField(reader, "__typename"),
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EpisodeTile.TypedBodyData,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename at the same level, matching how fromJson read
        // them from one object.
        NumericValueAdapter.toJson(writer, customScalarAdapters, value.data)
    }

    private val RESPONSE_NAMES_28: List<String> = listOf(
        "__typename",
    )
}
