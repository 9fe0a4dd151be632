/*
 * Converts PushRegistrationData to and from JSON. Reading collects each known key and uses a mask
 * to record whether platform was seen. It then builds the object either directly or through the
 * default-arguments constructor, so a missing platform becomes android. Writing always emits all
 * three keys, platform included.
 */
package be.zaltator.vrtnu.shared.repositories.ddt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushRegistrationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushRegistrationData>() {
    /**
     * The indices 0, 1 and 2 pick the branches in fromJson, and unknown keys give -1 and are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushTokens", "platform", "topics")

    private val pushTokensAdapter: JsonAdapter<FCMToken> =
        moshi.adapter(FCMToken::class.java, emptySet(), "pushTokens")

    private val platformAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * Built from a parameterized List<String> type, so each topics element is read and written as
     * a string.
     */
    private val topicsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(),
            "topics"
        )

    /**
     * Looked up by reflection on the first read without a platform and reused afterwards. It is
     * volatile so other threads see the cached value, and if two threads race, both look up an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PushRegistrationData>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PushRegistrationData").append(')')
    }

    override fun fromJson(reader: JsonReader): PushRegistrationData {
        var pushTokens: FCMToken? = null
        var platform: String? = null
        var topics: List<String>? = null
        // -1 has every bit set, which marks every defaultable parameter as not supplied, and
        // clearing bit 1 (platform's position) gives -3. The mask only ever holds -1 or -3.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> pushTokens =
                    pushTokensAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pushTokens",
                        "pushTokens",
                        reader
                    )

                1 -> {
                    platform =
                        platformAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                    // platform was read, so its default is not needed
                    mask = -3
                }

                2 -> topics =
                    topicsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics", "topics", reader)
            }
        }
        reader.endObject()
        // Once platform has been read the plain constructor is enough, and the cast holds because
        // the branch that sets -3 also stores a non-null platform.
        if (mask == -3) {
            return PushRegistrationData(
                pushTokens = pushTokens ?: throw Util.missingProperty("pushTokens", "pushTokens", reader),
                platform = platform as String,
                topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
            )
        } else {
            // Uses the synthetic default-arguments constructor so the default platform applies
            val localConstructor: Constructor<PushRegistrationData> = this.constructorRef
                ?: PushRegistrationData::class.java.getDeclaredConstructor(
                    FCMToken::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, {"pushTokens":{"fcm":"t"},"topics":[]} leaves mask at -1 and platform
            // null, so the constructor fills in android. A missing pushTokens or topics still
            // throws while the arguments are evaluated.
            return localConstructor.newInstance(
                pushTokens ?: throw Util.missingProperty("pushTokens", "pushTokens", reader),
                platform,
                topics ?: throw Util.missingProperty("topics", "topics", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PushRegistrationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order pushTokens, platform, topics, whatever order they
        // were read in.
        writer.beginObject()
        writer.name("pushTokens")
        pushTokensAdapter.toJson(writer, value.pushTokens)
        writer.name("platform")
        platformAdapter.toJson(writer, value.platform)
        writer.name("topics")
        topicsAdapter.toJson(writer, value.topics)
        writer.endObject()
    }
}
