/*
 * Converts PinCodeRequestBody to and from a JSON object with one "pincode" key, and hands the
 * string value to a String adapter taken from the Moshi instance. Reading scans every key, keeps
 * the pincode and skips all others. Writing always emits exactly that one key.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Código fuente dependiente: suministra los campos relativos a la lectura y escritura del objeto que requiere el codificador JSON Moshi
 * en esta clase "PinCodeRequestBody".
 *
 */
internal class PinCodeRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PinCodeRequestBody>() {
    /**
     * In selectName, index 0 means "pincode" and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pincode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pincode")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PinCodeRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PinCodeRequestBody {
        var pincode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for pincode throws here rather than being stored.
                    pincode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pincode",
                        "pincode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never held a pincode key, the variable is still null and missingProperty
        // throws; for example, {"other":1} fails at this point.
        return PinCodeRequestBody(
            pincode = pincode ?: throw Util.missingProperty("pincode", "pincode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PinCodeRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pincode")
        stringAdapter.toJson(writer, value_.pincode)
        writer.endObject()
    }
}
