/*
 * Converts MediaPlayerData.SecondaryMeta to and from one JSON object whose __typename sits beside
 * the fields that NumericValueAdapter handles. fromJson scans for __typename, rewinds, and passes
 * the whole object to NumericValueAdapter.fromReader.
 */
package app.graphql

import com.apollographql.apollo.api.*
object ItemWrapperAdapter : com.apollographql.apollo.api.Adapter<MediaPlayerData.SecondaryMeta> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: MediaPlayerData.SecondaryMeta
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        // No field name is written before metaData, so NumericValueAdapter's output shares the
        // object with __typename.
        NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
    }

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): MediaPlayerData.SecondaryMeta {
        var typeName: String? = null

        while (true)
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }

        // Rewinding lets NumericValueAdapter start from the object's first field, whatever the
        // typename scan consumed; the reader passed in must support rewind().
        reader.rewind()
        val metaData =
            NumericValueAdapter.fromReader(reader, customScalarAdapters)
        // typeName is required. metaData is whatever NumericValueAdapter returned after
        // reader.rewind().
        return MediaPlayerData.SecondaryMeta(
            typeName = typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            metaData = metaData
        )
    }
}
