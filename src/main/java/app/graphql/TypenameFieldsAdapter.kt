/*
 * Reads and writes AudioLiveStreamTile.SecondaryMetum, which pairs __typename with a metaData
 * value taken from the same JSON object. fromJson scans only for __typename, rewinds, and lets
 * NumericValueAdapter read the whole object from the start. If __typename never appeared, the
 * value comes from Assertions.missingField. toJson writes __typename and then lets
 * NumericValueAdapter write the metadata fields.
 */
package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.CustomScalarAdapters
import qh.StringAdapter
import uh.JsonReader
import uh.JsonWriter

object TypenameFieldsAdapter : Adapter<AudioLiveStreamTile.SecondaryMetum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudioLiveStreamTile.SecondaryMetum {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    reader.rewind()
    val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)
    return AudioLiveStreamTile.SecondaryMetum(
      __typename = __typename ?: Assertions.missingField(reader, "__typename"),
      metaData = metaData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AudioLiveStreamTile.SecondaryMetum) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
