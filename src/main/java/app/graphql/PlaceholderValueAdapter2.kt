/*
 * Converts LinkAction.LinkToken to and from JSON through an untyped adapter. toJson casts the
 * value and writes placeholder then value, and fromJson reads both by name before building the
 * token.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object PlaceholderValueAdapter2 : Adapter<Any?> {
    /**
     * Each name's index is the branch number in fromJson, so this order must match the when
     * branches.
     */
    val RESPONSE_NAMES = listOf("placeholder", "value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // The cast throws for any value that is not a LinkAction.LinkToken, null included.
        val linkToken = value as LinkAction.LinkToken
        writer.M1("placeholder")
        Adapters.a.toJson(writer, customScalarAdapters, linkToken.placeholder)
        writer.M1("value")
        Adapters.a.toJson(writer, customScalarAdapters, linkToken.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var placeholder: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> placeholder = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are checked after the loop, placeholder first, before the token is
        // constructed.
        if (placeholder == null) f_2.Q(reader, "placeholder")
        if (value == null) f_2.Q(reader, "value")
        return LinkAction.LinkToken(placeholder, value)
    }
}
