/*
 * Reads and writes ErrorData as a JSON object with two keys, matching names by index against a
 * prebuilt options table and passing each value to Moshi's nullable string adapter.
 */
package be.zaltator.vrtnu.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorData>() {
  /**
   * Index order here decides the when branches in fromJson: 0 is error, 1 is error_description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "error")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorData").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorData {
    // Keys absent from the JSON leave these fields null, and a repeated key keeps its last value.
    var error: String? = null
    var error_description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = nullableStringAdapter.fromJson(reader)
        1 -> error_description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorData(
        error = error,
        error_description = error_description
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorData?) {
    if (value == null) {
      // A null ErrorData is rejected, but its null fields are still written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value.error_description)
    writer.endObject()
  }
}
