/*
 * Maps an IconValue.SrcSetAlt to and from a JSON object that carries one required src string.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

internal object SourceAdapter : a_2<IconValue.SrcSetAlt> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): IconValue.SrcSetAlt {
        var src: String? = null
        // Stops at the first selectName result other than 0, the only index SRC_NAMES has.
        while (true) {
            when (reader.selectName(SRC_NAMES)) {
                0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the src key never appears, missingField throws, so a SrcSetAlt is never built with a
        // null src.
        return IconValue.SrcSetAlt(src ?: com.apollographql.apollo.api.missingField(reader, "src"))
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: IconValue.SrcSetAlt) {
        writer.name("src")
        StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    /**
     * Index 0 here is the value the when branch above matches.
     */
    val SRC_NAMES = listOf("src")
}
