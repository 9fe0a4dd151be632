/*
 * Reads and writes the top-level data of ExternalPageQuery, whose single field, page, is handed to
 * PageItemAdapter through a buffered, nullable ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.ExternalPageQuery

object PageAdapter2 : com.apollographql.apollo.api.Adapter<ExternalPageQuery.Data> {
    val PAGE_FIELD_NAMES = listOf<String>(
        "page",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ExternalPageQuery.Data {
        var page: ExternalPageQuery.Page2? = null
        while (true) {
            when (reader.selectName(PAGE_FIELD_NAMES)) {
                // true makes ObjectAdapter buffer the page object before PageItemAdapter reads it;
                // "page": null, or no page field at all, yields Data(page = null), since no
                // missingField check follows.
                0 -> page = com.apollographql.apollo.api.ObjectAdapter(PageItemAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExternalPageQuery.Data(
            page = page
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ExternalPageQuery.Data
    ) {
        writer.name("page")
        com.apollographql.apollo.api.ObjectAdapter(PageItemAdapter, true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
}
