/*
 * Converts RadioEpisodeTile.PrimaryMeta, a __typename paired with metadata handled by
 * NumericValueAdapter. The first read pass collects __typename. The reader is then rewound and
 * NumericValueAdapter.fromReader parses its own fields from the same object. Writing puts
 * __typename first and then lets NumericValueAdapter.toWriter add its fields inline.
 */
package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader2
import uh.JsonWriter

object PaginatedItemAdapter : Adapter<RadioEpisodeTile.PrimaryMeta> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RadioEpisodeTile.PrimaryMeta,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): RadioEpisodeTile.PrimaryMeta {
    var typename: String? = null
    // Only __typename is matched, and any other selectName result ends this pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)

    // The missing-field message comes from Assertions.missingField, and the check follows the
    // metadata read.
    requireNotNull(typename) { Assertions.missingField(reader, "__typename") }
    return RadioEpisodeTile.PrimaryMeta(
      typename = typename,
      metaData = metaData,
    )
  }
}
