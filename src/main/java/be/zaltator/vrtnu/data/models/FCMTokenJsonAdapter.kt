/*
 * Converts FCMToken to and from a JSON object with a single fcm key. fromJson matches each name
 * against a prebuilt options table, hands the value to a String adapter and skips any other key.
 * It fails if fcm is null or absent. toJson writes the one field back.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FCMTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FCMToken>() {
  /**
   * selectName returns index 0 for fcm and -1 for any other name, which falls through to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fcm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fcm")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("FCMToken").append(')') }

  override fun fromJson(reader: JsonReader): FCMToken {
    var fcm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails after the loop.
        0 -> fcm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm", "fcm", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FCMToken(
        fcm = fcm ?: throw Util.missingProperty("fcm", "fcm", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FCMToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fcm")
    stringAdapter.toJson(writer, value.fcm)
    writer.endObject()
  }
}
