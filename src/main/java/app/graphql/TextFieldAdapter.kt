/*
 * Converts ProgramHeader2.RichDescription to and from a JSON object holding one required text
 * field.
 */
package app.graphql

import app.media.Assertions
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object TextFieldAdapter : Adapter<ProgramHeader2.RichDescription> {
  /**
   * Position 0 in this list is what selectName returns for text.
   */
  val NAMES = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramHeader2.RichDescription  {
    var text: String? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        // Uses the non-nullable string adapter because the text field is required.
        0 -> text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws when the required field was absent from the response
    if (text == null) {
      Assertions.missingField(reader, "text")
    }

    return ProgramHeader2.RichDescription(text)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgramHeader2.RichDescription,
  ) {
    // The name must be written before its value, and the value goes through the same non-nullable
    // adapter that fromJson uses.
    writer.name("text")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
