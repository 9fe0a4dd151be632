/*
 * Converts between JSON objects and ProfileSwitchInfo through Moshi. Reading and writing the
 * single "allowed" boolean is delegated to a primitive Boolean adapter obtained from the Moshi
 * instance.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileSwitchInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSwitchInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowed")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "allowed")

    override fun fromJson(reader: JsonReader): ProfileSwitchInfo {
        reader.beginObject()
        var allowed: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "allowed" and -1 for any other key. Unknown keys are
            // skipped together with their values, so extra fields are ignored. If "allowed"
            // appears twice, the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for "allowed" fails here instead of producing a null
                // property.
                0 -> allowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowed",
                        "allowed", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, allowed is still null and parsing fails with a
        // missing-property error.
        return ProfileSwitchInfo(allowed ?: throw Util.missingProperty("allowed", "allowed", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ProfileSwitchInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value_.allowed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSwitchInfo)"
}
