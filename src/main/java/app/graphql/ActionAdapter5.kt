/*
 * Decodes and encodes the Tag entry of TagsList by reading its "__typename" and then letting
 * LabelAdapter read the same JSON object into the tag payload. Decoding needs two passes over one
 * object, and toJson writes both parts into an object the caller has already opened.
 */
package app.graphql

import com.apollographql.apollo.api.*

internal object ActionAdapter5 : com.apollographql.apollo.api.Adapter<TagsList.Tag> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): TagsList.Tag {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename loop has moved past fields, so the reader rewinds to let LabelAdapter see
        // the object from its first field.
        reader.rewind()
        val tag = LabelAdapter.fromJson(reader, customScalarAdapters)

        return TagsList.Tag(
            __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            tag,
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: TagsList.Tag) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LabelAdapter.toJson(writer, customScalarAdapters, value.tag)
    }
}
