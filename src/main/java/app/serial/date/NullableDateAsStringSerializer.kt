/*
 * Nullable counterpart of DateAsStringSerializer that also handles null on both sides. On encode,
 * a null Date or a format failure writes an encoded null. On decode, a null marker or a parse
 * failure returns null, so callers must handle null rather than the epoch fallback.
 */
package app.serial.date

import android.util.Log
import java.text.ParsePosition
import java.util.Date
import com.google.gson.internal.bind.util.ISO8601Utils as AdSlot
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullableDateAsStringSerializer : KSerializer<Date?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date?) {
        // A null value is written as null directly and never reaches the formatter.
        if (value == null) {
            encoder.encodeNull()
        } else {
            try {
                val date = AdSlot.format(value)
                encoder.encodeString(date)
            } catch (e: Exception) {
                Log.e(
                    "DateAsStringSerializer",
                    "An error occurred during Date serialization. Encoding default null",
                )
                // When formatting fails, null is written in place of the value, so the field still
                // gets an encoded value.
                encoder.encodeNull()
            }
        }
    }

    override fun deserialize(decoder: Decoder): Date? {
        var parsed: Date? = null
        // If the input holds null, decodeNull reads it and the string decode below is skipped.
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        try {
            parsed = AdSlot.parse(decoder.decodeString(), ParsePosition(0))
        } catch (e: Exception) {
            Log.e(
                "DateAsStringSerializer",
                "An error occurred during Date deserialization. Returning default null.",
            )
        }
        // parsed stays null when parse throws, so a bad string decodes as null here rather than
        // Date(0).
        return parsed
    }
}
