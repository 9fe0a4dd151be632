/*
 * Maps a Player3 object to and from JSON by pairing its __typename with a mediaPlayerMetadata
 * fragment. CardAdapter2 reads that fragment from, and writes it into, the same JSON object, so
 * its fields sit beside __typename rather than under a nested key.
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

object FragmentWrapperAdapter : Adapter<OnePlayerMetaDataQuery.Player3> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnePlayerMetaDataQuery.Player3 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The selectName loop has already moved past __typename; rewinding lets CardAdapter2 start
    // again at the object's first field.
    reader.rewind()
    val mediaPlayerMetadata = CardAdapter2.fromJson(reader, customScalarAdapters)

    // missingField throws if no __typename was seen, but only after CardAdapter2 has already
    // parsed the object.
    return OnePlayerMetaDataQuery.Player3(
      __typename = __typename ?: missingField(reader, "__typename"),
      mediaPlayerMetadata = mediaPlayerMetadata
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnePlayerMetaDataQuery.Player3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CardAdapter2.toJson(writer, customScalarAdapters, value.mediaPlayerMetadata)
  }
}
