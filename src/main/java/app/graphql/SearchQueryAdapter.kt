/*
 * Converts a SearchAction to and from JSON with three optional fields. These are a list of facet
 * groups parsed by OptionGroupAdapter, the query under the JSON name q, and a NavigationType2
 * navigation type read through PhaseEnumAdapter. fromJson and toJson forward to read and write.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.adapter.PhaseEnumAdapter
import app.components.NavigationType2

object SearchQueryAdapter : com.apollographql.apollo.api.Adapter<SearchAction> {

    val RESPONSE_NAMES = listOf("facets", "q", "navigationType")

    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SearchAction {
        var facets: List<SearchAction.Facet?>? = null
        var query: String? = null
        var navigationType: NavigationType2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each facet may be null; the false flag means facet objects are
                // passed to OptionGroupAdapter without buffering.
                0 -> facets =
                    com.apollographql.apollo.api.ObjectAdapter(OptionGroupAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                // The JSON key is q, while the local variable is query and the property written
                // back is value.q.
                1 -> query = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> navigationType = PhaseEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required, so an object such as {"q":"news"} yields null facets and a null
        // navigationType.
        return SearchAction(
            facets, query, navigationType
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, with JSON null for any null property.
     */
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SearchAction) {
        writer.name("facets")
        com.apollographql.apollo.api.ObjectAdapter(OptionGroupAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.facets)

        writer.name("q")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.q)

        writer.name("navigationType")
        PhaseEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.navigationType)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SearchAction =
        read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SearchAction) =
        write(writer, customScalarAdapters, value)
}
