/*
 * Reads and writes EpgPageQuery.Data, whose only field, page, is handled by PageUnionAdapter. That
 * adapter is wrapped in Apollo's ObjectAdapter with its buffered flag set to true and then made
 * nullable.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.EpgPageQuery

object PageWrapperAdapter : Adapter<EpgPageQuery.Data> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): EpgPageQuery.Data {

        var page: EpgPageQuery.Page? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is page, and any other result ends the loop. If the page name is absent,
                // page stays null.
                0 -> page = Adapters.nullable(NullableAdapter(PageUnionAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return EpgPageQuery.Data(
            page = page
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: EpgPageQuery.Data) {
        // The name is always written. The value goes through the same wrapper that fromJson uses.
        writer.name("page")
        Adapters.nullable(NullableAdapter(PageUnionAdapter, true))
            .toJson(writer, customScalarAdapters, value.page)
    }

    val RESPONSE_NAMES: List<String> = listOf("page")
}
