/*
 * Converts PushRegistrationData to and from a JSON object with the keys pushTokens, platform and
 * topics. fromJson accepts the keys in any order, hands each value to a per-type adapter, and then
 * builds the object. It uses the plain constructor when platform was present. When platform is
 * absent, it calls a reflective constructor that fills in the default, passing mask0 to say which
 * parameters are missing. toJson always writes the three keys in a fixed order.
 */
package be.zaltator.vrtnu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PushRegistrationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushRegistrationData>() {

    /**
     * selectName returns the position of a key in this list (0, 1 or 2), or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "pushTokens",
            "platform",
            "topics",
        )

    private val fCMTokenAdapter: JsonAdapter<FCMToken> = moshi.adapter(
            FCMToken::class.java,
            emptySet(),
            "pushTokens",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "platform",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "topics",
        )

    /**
     * Caches the reflective constructor after its first lookup. Volatile makes a write from one
     * thread visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PushRegistrationData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PushRegistrationData)"

    override fun fromJson(reader: JsonReader): PushRegistrationData {
        var pushTokens: FCMToken? = null
        var platform: String? = null
        var topics: List<String>? = null
        // Bit 1 is cleared once "platform" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value throws unexpectedNull. A key that
                // is absent throws missingProperty later, when the object is built.
                0 -> pushTokens = fCMTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pushTokens",
                    "pushTokens",
                    reader,
                )
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform",
                        reader,
                    )
                    // 0xfffffffd has every bit set except the bit of value 2, so for example -1
                    // becomes 0xfffffffd once platform is read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> topics = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics",
                    "topics",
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
        // mask0 can only be -1 (platform absent) or 0xfffffffd (platform read), so this test
        // checks that platform was read.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PushRegistrationData(
                pushTokens = pushTokens ?: throw Util.missingProperty("pushTokens", "pushTokens", reader),
                platform = platform as String,
                topics = topics ?: throw Util.missingProperty("topics", "topics", reader),
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<PushRegistrationData> = this.constructorRef
            ?: PushRegistrationData::class.java.getDeclaredConstructor(
                FCMToken::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Here platform is null, but bit 1 of mask0 makes the Kotlin defaults constructor use the
        // declared default instead. The final null fills the constructor-marker slot.
        return localConstructor.newInstance(
            pushTokens ?: throw Util.missingProperty("pushTokens", "pushTokens", reader),
            platform,
            topics ?: throw Util.missingProperty("topics", "topics", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: PushRegistrationData?) {
        // Null values are rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushTokens")
        fCMTokenAdapter.toJson(writer, value.pushTokens)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("topics")
        listOfStringAdapter.toJson(writer, value.topics)
        writer.endObject()
    }
}
