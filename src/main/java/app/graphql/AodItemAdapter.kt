/*
 * Converts the PrimaryMeta element of RadioFragmentTile between JSON and its model by splitting
 * each object into its "__typename" string and a metadata part that PaginatedItemAdapters handles.
 */
package app.graphql

object AodItemAdapter : com.apollographql.apollo.api.Adapter<RadioFragmentTile.PrimaryMeta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    ): RadioFragmentTile.PrimaryMeta {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename loop has already moved past fields, so the reader goes back to the object's
        // start before the shared metadata reader parses it again.
        reader.rewind()
        val metaData = PaginatedItemAdapters.fromReader(reader, customScalarAdapters)

        return RadioFragmentTile.PrimaryMeta(
            typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            metaData,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: RadioFragmentTile.PrimaryMeta,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PaginatedItemAdapters.toWriter(writer, customScalarAdapters, value.metaData)
    }
}
