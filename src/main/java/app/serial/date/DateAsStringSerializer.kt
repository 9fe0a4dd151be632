/*
 * Converts java.util.Date values to and from ISO 8601 strings for kotlinx.serialization, using
 * Gson's ISO8601Utils under the alias AdSlot. Both directions catch any Exception and log it
 * rather than throwing. A failed decode always yields a Date, never an exception.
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

object DateAsStringSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        try {
            val date = AdSlot.format(value)
            encoder.encodeString(date)
        } catch (e: java.lang.Exception) {
            Log.e(
                "DateAsStringSerializer",
                "An error occurred during Date serialization. Encoding default null",
            )
            e.printStackTrace()
        }
    }

    override fun deserialize(decoder: Decoder): Date {
        return try {
            // Parsing starts at index 0 of the decoded string. The !! turns a null result into an
            // exception, and the catch below handles it.
            AdSlot.parse(decoder.decodeString(), ParsePosition(0))!!
        } catch (e: java.lang.Exception) {
            Log.e(
                "DateAsStringSerializer",
                "An error occurred during Date deserialization. Returning default Date(0)",
            )
            // Date(0) is the epoch instant, zero milliseconds, returned for any unreadable input.
            Date(0)
        }
    }
}
