/*
 * Converts the top-level data of OnePlayerMetaDataQuery, a single page field, between JSON and
 * OnePlayerMetaDataQuery.Data. The page object is delegated to EpisodePageSetAdapter through a
 * buffered ObjectAdapter and the nullable wrapper, built afresh in each direction.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.queries.OnePlayerMetaDataQuery
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object PageFieldAdapter2 : Adapter<OnePlayerMetaDataQuery.Data> {

    val RESPONSE_NAMES = listOf("page")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.Data {
        var page: OnePlayerMetaDataQuery.Page2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> page = Adapters.nullable(i0_2(EpisodePageSetAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // page is optional here: if the loop finds no match, Data holds null and no error is
        // raised.
        return OnePlayerMetaDataQuery.Data(page)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.Data
    ) {
        writer.name("page")
        Adapters.nullable(i0_2(EpisodePageSetAdapter, true)).toJson(writer, customScalarAdapters, value.page)
    }
}
