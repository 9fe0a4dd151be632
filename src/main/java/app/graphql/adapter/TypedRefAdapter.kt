/*
 * Maps an EpgPageQuery.Current to and from JSON. The adapter takes __typename itself, rewinds, and
 * lets ContentTileAdapter parse the full object into epgStandaloneTile. On output it writes
 * __typename followed by ContentTileAdapter's fields in the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.ContentTileAdapter
import app.queries.EpgPageQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedRefAdapter : Adapter<EpgPageQuery.Current> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgPageQuery.Current {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, ContentTileAdapter would start past the names the loop consumed instead
    // of at the object's first field.
    reader.rewind()
    val tile = ContentTileAdapter.fromJson(reader, customScalarAdapters)

    // missingField throws when __typename is absent, though only after the tile has been parsed.
    return EpgPageQuery.Current(
      __typename = __typename ?: missingField(reader, "__typename"),
      epgStandaloneTile = tile
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgPageQuery.Current) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContentTileAdapter.toJson(writer, customScalarAdapters, value.epgStandaloneTile)
  }
}
