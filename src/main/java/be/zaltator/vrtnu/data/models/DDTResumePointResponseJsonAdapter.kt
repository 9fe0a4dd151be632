/*
 * Reads and writes DDTResumePointResponse as a JSON object with mediaId and updated keys. fromJson
 * collects both strings through one shared String adapter, in whatever order they arrive, and
 * skips any other name. After endObject it checks that both were seen before building the object.
 * toJson always writes mediaId first, then updated.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DDTResumePointResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DDTResumePointResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mediaId", "updated")

  /**
   * One String adapter handles both fields; "mediaId" is only the name passed to Moshi when it is
   * created.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediaId")

  public override fun toString(): String = "GeneratedJsonAdapter(DDTResumePointResponse)"

  public override fun fromJson(reader: JsonReader): DDTResumePointResponse {
    var mediaId: String? = null
    var updated: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws straight away rather than being treated as absent.
          mediaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaId",
              "mediaId", reader)
        }
        1 -> {
          updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
              "updated", reader)
        }
        -1 -> {
          // Extra keys, for example {"mediaId":"a","updated":"b","x":1}, are skipped, so x is
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with only mediaId fails here with a missing updated property.
    return DDTResumePointResponse(
        mediaId = mediaId ?: throw Util.missingProperty("mediaId", "mediaId", reader),
        updated = updated ?: throw Util.missingProperty("updated", "updated", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DDTResumePointResponse?) {
    // Writing null throws; callers with a nullable value must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mediaId")
    stringAdapter.toJson(writer, value_.mediaId)
    writer.name("updated")
    stringAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }
}
