/*
 * Reads and writes a NavigationNode whose __typename and progress fields share one JSON object:
 * fromJson reads __typename, rewinds, and hands the same object to VideoProgressAdapter, while
 * toJson writes both into the object the writer already has open.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NavigationNodeAdapter: Adapter<NavigationNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NavigationNode {
    var typeName: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The progress fragment is read from the same object again
    reader.rewind()
    val progress = VideoProgressAdapter.fromJson(reader, customScalarAdapters)

    // The check runs only after progress has been read, so an object without __typename is still
    // read through by VideoProgressAdapter before missingField is called.
    if (typeName == null) missingField(reader, "__typename")

    return NavigationNode(__typename = typeName, progress = progress)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so the progress fields sit flat beside __typename
    // rather than nested under a key.
    VideoProgressAdapter.toJson(writer, customScalarAdapters, value.progress)
  }
}
