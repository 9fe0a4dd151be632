/*
 * Reads and writes the carSearch response data, the only field of CarSearchQuery.CarSearchData.
 * The value passes through PageState, wrapped in Apollo's ObjectAdapter with its buffered flag set
 * to true and then made nullable. fromJson and toJson build that wrapper the same way.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.CarSearchQuery

object CarSearchAdapter: Adapter<CarSearchQuery.CarSearchData> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): CarSearchQuery.CarSearchData {

        var carSearch: CarSearchQuery.CarSearch? = null

        while (true) {
            // Index 0 is carSearch, and any other result ends the loop. If the name never appears,
            // carSearch stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> carSearch = Adapters.nullable(NullableAdapter(PageState, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CarSearchQuery.CarSearchData(
            carSearch = carSearch
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: CarSearchQuery.CarSearchData) {
        writer.name("carSearch")
        Adapters.nullable(NullableAdapter(PageState, true))
            .toJson(writer, customScalarAdapters, value.carSearch)
    }

    val RESPONSE_NAMES: List<String> = listOf("carSearch")
}
