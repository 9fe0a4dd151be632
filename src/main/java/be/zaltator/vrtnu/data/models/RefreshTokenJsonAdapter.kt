/*
 * Converts RefreshToken to and from a JSON object with the string keys value and sub, using Moshi.
 * fromJson matches keys in any order through options and skips unknown keys. It then requires both
 * keys to be present, which means a null or absent field throws instead of producing a token.
 * toJson writes value and then sub.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class RefreshTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefreshToken>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "value",
            "sub",
        )

    /**
     * A single String adapter serves both value and sub.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "value",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RefreshToken)"

    override fun fromJson(reader: JsonReader): RefreshToken {
        var value: String? = null
        var sub: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value",
                    reader,
                )
                1 -> sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub",
                    "sub",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here, after the whole object has been consumed.
        return RefreshToken(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            sub = sub ?: throw Util.missingProperty("sub", "sub", reader),
        )
    }

    override fun toJson(writer: JsonWriter, refreshToken: RefreshToken?) {
        // Null tokens are rejected instead of being written as JSON null.
        if (refreshToken == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, refreshToken.value)
        writer.name("sub")
        stringAdapter.toJson(writer, refreshToken.sub)
        writer.endObject()
    }
}
