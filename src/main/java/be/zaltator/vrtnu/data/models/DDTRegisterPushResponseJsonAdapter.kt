/*
 * Reads and writes DDTRegisterPushResponse as a JSON object with a single id key. fromJson matches
 * each name through the options table and reads id with Moshi's String adapter. Any other name is
 * skipped. toJson writes id back under the same key.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DDTRegisterPushResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DDTRegisterPushResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = "GeneratedJsonAdapter(DDTRegisterPushResponse)"

  public override fun fromJson(reader: JsonReader): DDTRegisterPushResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null id throws at once, while a missing id throws after endObject, so an empty
          // object {} fails too.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DDTRegisterPushResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DDTRegisterPushResponse?) {
    // Only non-null values can be written; callers with a nullable value must use nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
