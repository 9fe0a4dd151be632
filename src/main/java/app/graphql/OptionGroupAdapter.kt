/*
 * Converts a search facet, made of a name and a list of values, to and from SearchAction.Facet.
 * Both fields are required. values is read as a list of nullable strings and then stripped of its
 * nulls.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OptionGroupAdapter: Adapter<SearchAction.Facet> {

    /**
     * Index 0 is name and index 1 is values in the when inside fromJson.
     */
    val fieldNames = listOf("name", "values")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAction.Facet) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("values")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAction.Facet {
        var name: String? = null
        var values: List<String?>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> values = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // filterNotNull turns ["a", null, "b"] into ["a", "b"]. A null or missing values list goes
        // to missingField, while an empty list stays empty.
        return SearchAction.Facet(
            name = name ?: missingField(reader, "name"),
            values = values?.filterNotNull() ?: missingField(reader, "values")
        )
    }
}
