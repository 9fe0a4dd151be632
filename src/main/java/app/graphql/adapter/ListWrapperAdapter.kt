/*
 * Reads and writes the top-level data of ListPagingDataQuery, whose only key, "list", holds an
 * object handled by ListPagingAdapters.ListSummary.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.ListPagingDataQuery
import app.graphql.adapter.ListPagingAdapters.ListSummary as ListSummaryAdapter

object ListWrapperAdapter : com.apollographql.apollo.api.Adapter<ListPagingDataQuery.Data> {
    val responseKeys = listOf("list")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ListPagingDataQuery.Data) {
        // nullable() writes a null list as a JSON null, and the true argument to ObjectAdapter
        // buffers the summary object so the nested adapter can revisit its keys.
        writer.name("list"); com.apollographql.apollo.api.ObjectAdapter(ListSummaryAdapter, true).nullable().toJson(writer, customScalarAdapters, value.list)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ListPagingDataQuery.Data {
        var list: ListPagingDataQuery.ListSummary? = null

        loop@ while (true) {
            when(reader.selectName(responseKeys)) {
                0 -> list = com.apollographql.apollo.api.ObjectAdapter(ListSummaryAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If "list" never appears, list stays null and Data is still built without error, unlike
        // the __typename checks in the fragment adapters.
        return ListPagingDataQuery.Data(list)
    }
}
