/*
 * Reads and writes DDTLiveResumePointResponse as a one-field JSON object. fromJson matches each
 * name against the options table, reads updated through the String adapter taken from Moshi, and
 * skips every other name. toJson writes the field back under the same key.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DDTLiveResumePointResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DDTLiveResumePointResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updated")

  public override fun toString(): String = "GeneratedJsonAdapter(DDTLiveResumePointResponse)"

  public override fun fromJson(reader: JsonReader): DDTLiveResumePointResponse {
    var updated: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null value throws here, while a missing key throws only after the loop,
          // so the two cases give different errors.
          updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated", "updated",
              reader)
        }
        -1 -> {
          // An unknown key such as {"other":1} is dropped along with its value, and the loop goes
          // on at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DDTLiveResumePointResponse(
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DDTLiveResumePointResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated")
    stringAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }
}
