/*
 * Converts a RadioEpisodeTile.ActionItem2 to and from one JSON object in which __typename sits
 * beside the fields that ComponentAdapter3 handles. fromJson scans for __typename, rewinds, and
 * lets ComponentAdapter3 read the whole object again. toJson writes __typename and then lets
 * ComponentAdapter3 add its fields to the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ActionItemAdapter5 : Adapter<RadioEpisodeTile.ActionItem2> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadioEpisodeTile.ActionItem2 {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The rewind is needed because the name loop has already moved past fields, and
    // ComponentAdapter3 would otherwise start mid-object; a missing __typename is reported by
    // missingField only after the fragment has been read.
    reader.rewind()
    val componentFragment = ComponentAdapter3.fromJson(reader, customScalarAdapters)
    return RadioEpisodeTile.ActionItem2(
      typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      actionItem = componentFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadioEpisodeTile.ActionItem2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
  }
}
