/*
 * Converts Banner2.BannerLabelMeta between JSON and its model. It reads the object's "__typename"
 * first and then re-reads the whole object through PaginatedItemAdapters for the metadata part.
 */
package app.graphql

import com.apollographql.apollo.api.*
object ProgressAdapter2 : com.apollographql.apollo.api.Adapter<Banner2.BannerLabelMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    ): Banner2.BannerLabelMeta {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This goes back to the object's start, because the typename loop consumed fields that the
        // metadata reader needs.
        reader.rewind()
        val metaData = PaginatedItemAdapters.fromReader(reader, customScalarAdapters)

        return Banner2.BannerLabelMeta(
            typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            metaData,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: Banner2.BannerLabelMeta,
    ) {
        // The caller owns the enclosing object, so this only adds the typename field followed by
        // whatever fields PaginatedItemAdapters writes.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PaginatedItemAdapters.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
