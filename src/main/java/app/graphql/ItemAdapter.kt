/*
 * Wraps a banner in PaginatedTileList.Banner2. The __typename is read on its own; the reader is
 * then rewound, and TileListAdapter parses the same object into the banner data.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemAdapter : Adapter<PaginatedTileList.Banner2> {

    val fieldNames: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedTileList.Banner2 {
        var __typename: String? = null
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without the rewind, TileListAdapter would start where the typename loop stopped and miss
        // any keys before that point.
        reader.rewind()
        val bannerData = TileListAdapter.fromJson(reader, customScalarAdapters)
        return PaginatedTileList.Banner2(
            __typename = __typename ?: missingField(reader, "__typename"),
            banner = bannerData
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedTileList.Banner2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The banner fields follow __typename directly in the same object, matching how fromJson
        // reads both from one object.
        TileListAdapter.toJson(writer, customScalarAdapters, value.banner)
    }

}
