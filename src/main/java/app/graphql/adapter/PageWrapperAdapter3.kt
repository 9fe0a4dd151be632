/*
 * Converts PillNavigationQuery.Data, the top object, which has one page field. PageUnionAdapter2,
 * imported here as PageAdapter2, reads and writes the page's contents through a nullable, buffered
 * ObjectAdapter. A missing or JSON null page gives page = null, and toJson always writes the page
 * name, with null when value.page is null.
 */
package app.graphql.adapter

import app.queries.PillNavigationQuery
import app.graphql.adapter.PageUnionAdapter2 as PageAdapter2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object PageWrapperAdapter3 : a_2<PillNavigationQuery.Data> {
    val responseNames = listOf(
        "page",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PillNavigationQuery.Data {
        var page: PillNavigationQuery.Page2? = null

        while (true) {
            when (reader.selectName(
                responseNames,
            )) {
                0 -> page = i0_2(PageAdapter2, true).nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return PillNavigationQuery.Data(
            page = page,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PillNavigationQuery.Data) {
        writer.name("page")
        // A fresh ObjectAdapter is built on each call, both here and in fromJson, so the wrapper
        // keeps no state between calls.
        i0_2(PageAdapter2, true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.page,
        )
    }
}
