/*
 * Converts a Player4 to and from JSON. fromJson picks out __typename, rewinds, and hands the whole
 * object to CardAdapter2 for mediaPlayerMetadata. toJson writes __typename and lets CardAdapter2
 * append its fields to the same object, which must already be open since no beginObject is written
 * here.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.CardAdapter2
import app.queries.OnePlayerMetaDataQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NodeWrapperAdapter : Adapter<OnePlayerMetaDataQuery.Player4> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnePlayerMetaDataQuery.Player4 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Needed because the name loop has already consumed __typename, and CardAdapter2 must see the
    // object from its first field.
    reader.rewind()
    val mediaPlayerMetadata = CardAdapter2.fromJson(reader, customScalarAdapters)

    return OnePlayerMetaDataQuery.Player4(
      __typename = __typename ?: missingField(reader, "__typename"),
      mediaPlayerMetadata = mediaPlayerMetadata
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerMetaDataQuery.Player4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CardAdapter2.toJson(writer, customScalarAdapters, value.mediaPlayerMetadata)
  }
}
