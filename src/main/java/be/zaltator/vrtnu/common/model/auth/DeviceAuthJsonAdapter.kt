/*
 * Converts DeviceAuth to and from JSON with Moshi, using the snake_case key names of the wire
 * format. fromJson reads each known key into a local nullable slot and rejects an explicit JSON
 * null at once. It builds DeviceAuth only if all six keys were seen. Unknown keys are skipped, and
 * toJson writes all six fields in a fixed order.
 */
package be.zaltator.vrtnu.common.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceAuthJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceAuth>() {

  /**
   * The position in this list is the index selectName returns, so it must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interval", "device_code",
      "user_code", "verification_uri", "verification_uri_complete", "expires_in")

  /**
   * These are non-null adapters: interval and expires_in share intAdapter, and the four string
   * fields share stringAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "interval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "device_code")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DeviceAuth").append(')') }

  override fun fromJson(reader: JsonReader): DeviceAuth {
    // Null here means "not yet seen". If a key repeats, the later value overwrites the earlier
    // one.
    var interval: Int? = null
    var device_code: String? = null
    var user_code: String? = null
    var verification_uri: String? = null
    var verification_uri_complete: String? = null
    var expires_in: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, such as "interval": null, fails here with unexpectedNull instead of
        // being reported later as missing.
        0 -> interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval", "interval", reader)
        1 -> device_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_code", "device_code", reader)
        2 -> user_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_code", "user_code", reader)
        3 -> verification_uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verification_uri", "verification_uri", reader)
        4 -> verification_uri_complete = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verification_uri_complete",
            "verification_uri_complete", reader)
        5 -> expires_in = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
            "expires_in", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null. For example, a payload without expires_in throws
    // missingProperty for that field. When several are absent, the first one in this argument
    // order is reported.
    return DeviceAuth(
        interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
        device_code = device_code ?: throw Util.missingProperty("device_code", "device_code", reader),
        user_code = user_code ?: throw Util.missingProperty("user_code", "user_code", reader),
        verification_uri = verification_uri ?: throw Util.missingProperty("verification_uri",
            "verification_uri", reader),
        verification_uri_complete = verification_uri_complete ?:
            throw Util.missingProperty("verification_uri_complete", "verification_uri_complete", reader),
        expires_in = expires_in ?: throw Util.missingProperty("expires_in", "expires_in", reader)
    )
  }

  /**
   * A null DeviceAuth is refused, so callers must wrap this adapter with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    intAdapter.toJson(writer, value_.interval)
    writer.name("device_code")
    stringAdapter.toJson(writer, value_.device_code)
    writer.name("user_code")
    stringAdapter.toJson(writer, value_.user_code)
    writer.name("verification_uri")
    stringAdapter.toJson(writer, value_.verification_uri)
    writer.name("verification_uri_complete")
    stringAdapter.toJson(writer, value_.verification_uri_complete)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.endObject()
  }
}
