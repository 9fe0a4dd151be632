/*
 * Reads a podcast episode tile's action item as its __typename plus the fields ComponentAdapter3
 * reads from the same object, and writes both back into one object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameNodeAdapter2 : Adapter<PodcastEpisodeTile.ActionItem2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeTile.ActionItem2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already consumed the object, so rewinding lets ComponentAdapter3 read it
        // from the start, __typename included.
        reader.rewind()
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
        // The typename check runs only after ComponentAdapter3 has already read the whole object.
        return PodcastEpisodeTile.ActionItem2(
            __typename = __typename ?: missingField(reader, "__typename"),
            actionItem = actionItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeTile.ActionItem2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
