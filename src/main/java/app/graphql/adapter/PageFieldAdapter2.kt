package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.queries.OnePlayerMetaDataQuery
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.i0_2
import uh.JsonWriter
import uh.f_2

/**
 * Top-level data for the query, with "page" as its only field.
 */
object PageFieldAdapter2 : Adapter<OnePlayerMetaDataQuery.Data> {

    val RESPONSE_NAMES = e_2.i("page")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.Data {
        var page: OnePlayerMetaDataQuery.Page2? = null

        while (true) {
            // Index 0 is "page", the only entry in RESPONSE_NAMES. Any other result ends the loop,
            // and page stays null if it never arrived.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> page = Adapters.b(i0_2(EpisodePageSetAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnePlayerMetaDataQuery.Data(page)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.Data
    ) {
        writer.name("page")
        Adapters.b(i0_2(EpisodePageSetAdapter, true)).toJson(writer, customScalarAdapters, value.page)
    }
}
