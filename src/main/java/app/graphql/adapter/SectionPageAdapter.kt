/*
 * Converts OnePlayerAodPlaylistQuery.Data, the top object, which has one page field. The page's
 * contents go to PodcastOrRadioPageAdapter through a nullable ObjectAdapter with buffering on. A
 * missing or JSON null page gives page = null, and toJson always writes the page name, with null
 * when value.page is null.
 */
package app.graphql.adapter

import app.queries.OnePlayerAodPlaylistQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object SectionPageAdapter : a_2<OnePlayerAodPlaylistQuery.Data> {
    val responseNames = listOf(
        "page",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnePlayerAodPlaylistQuery.Data {
        var page: OnePlayerAodPlaylistQuery.Page2? = null

        while (true) {
            when (reader.selectName(
                responseNames,
            )) {
                // Because the loop breaks on any result other than 0, only the page field is read
                // here.
                0 -> page = i0_2(PodcastOrRadioPageAdapter, true).nullable().fromJson(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }

        return OnePlayerAodPlaylistQuery.Data(
            page = page,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnePlayerAodPlaylistQuery.Data) {
        writer.name("page")
        i0_2(PodcastOrRadioPageAdapter, true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.page,
        )
    }
}
