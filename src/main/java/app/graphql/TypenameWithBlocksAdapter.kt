/*
 * Reads and writes a PageHeader2 Tags value made of its __typename plus a fragment handled by
 * LabelAdapter. fromJson scans the object once for __typename, rewinds, lets LabelAdapter read the
 * same object, and only then checks the typename, so both parts come from one JSON object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.PageHeader2 as BlocksModel
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter


object TypenameWithBlocksAdapter : Adapter<BlocksModel.Tags> {
  @JvmField val NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlocksModel.Tags {
    var typeName: String? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    // Any error LabelAdapter raises surfaces before a missing __typename is reported.
    val tag = LabelAdapter.fromJson(reader, customScalarAdapters)

    if (typeName == null) {
      missingField(reader, "__typename")
      throw KotlinNullPointerException()
    }

    return BlocksModel.Tags(
      __typename = typeName,
      tag = tag
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlocksModel.Tags) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same open object right after __typename, with no name of
    // their own.
    LabelAdapter.toJson(writer, customScalarAdapters, value.tag)
  }
}
