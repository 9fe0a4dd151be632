/*
 * Reads and writes FCMToken as a JSON object with the single key fcm, using Moshi. Unknown keys
 * are skipped. A null or absent fcm value throws, and writing a null token throws instead of
 * emitting null.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FCMTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FCMToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fcm")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fcm")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FCMToken").append(')')
    }

    override fun fromJson(reader: JsonReader): FCMToken {
        var fcm: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for fcm and -1 for any other key, and if fcm appears twice the
            // last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fcm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcm", "fcm", reader)
            }
        }
        reader.endObject()
        // Reached after the object closes, so input like {} or {"other":1} throws a
        // missing-property error here.
        return FCMToken(fcm = fcm ?: throw Util.missingProperty("fcm", "fcm", reader))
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
