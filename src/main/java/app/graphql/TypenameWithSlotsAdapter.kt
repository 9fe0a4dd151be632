/*
 * Adapter for MediaInfo.MediaActionItem, which combines the object's __typename with an action
 * item read by ComponentAdapter3. fromJson makes two passes over the same object, one for
 * __typename and one, after a rewind, for the fragment; toJson writes both into one object with no
 * nesting.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter


object TypenameWithSlotsAdapter : Adapter<MediaInfo.MediaActionItem> {
  @JvmField val NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaInfo.MediaActionItem {
    var typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // selectName skips every other name here and returns -1 at the object's end.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)
    // This check follows the fragment read, so a missing __typename is reported only after
    // ComponentAdapter3 has succeeded.
    if (typename == null) {
      missingField(reader, "__typename")
      throw KotlinNullPointerException()
    }
    return MediaInfo.MediaActionItem(
      __typename = typename,
      actionItem = actionItem
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaInfo.MediaActionItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
  }
}
