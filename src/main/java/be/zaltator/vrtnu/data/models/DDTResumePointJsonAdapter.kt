/*
 * Converts DDTResumePoint to and from a five-key JSON object. fromJson keeps one nullable local
 * per field, fills each as its name turns up in any order, and skips unknown names. After
 * endObject it builds the object, throwing for the first absent field in constructor order. toJson
 * writes all five keys in the same order as the options table. The two Double fields share one
 * adapter and the three String fields share another.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DDTResumePointJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DDTResumePoint>() {
  /**
   * The selectName result is the position in this list: at is 0, total 1, gdpr 2, platform 3 and
   * type 4; a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("at", "total", "gdpr", "platform",
      "type")

  /**
   * One Double adapter serves both at and total; the "at" argument names only the first field that
   * uses it.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "at")

  /**
   * Likewise shared by gdpr, platform and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gdpr")

  public override fun toString(): String = "GeneratedJsonAdapter(DDTResumePoint)"

  public override fun fromJson(reader: JsonReader): DDTResumePoint {
    var at: Double? = null
    var total: Double? = null
    var gdpr: String? = null
    var platform: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for at throws here, so a value like {"at":null} never reaches the
          // constructor.
          at = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("at", "at",
              reader)
        }
        1 -> {
          total = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
              "total", reader)
        }
        2 -> {
          gdpr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gdpr", "gdpr",
              reader)
        }
        3 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
        }
        4 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appeared twice, the last value read wins, because each branch simply overwrites its
    // local.
    return DDTResumePoint(
        at = at ?: throw Util.missingProperty("at", "at", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        gdpr = gdpr ?: throw Util.missingProperty("gdpr", "gdpr", reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DDTResumePoint?) {
    // Null values are refused; callers with a nullable value must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("at")
    doubleAdapter.toJson(writer, value_.at)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.name("gdpr")
    stringAdapter.toJson(writer, value_.gdpr)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
