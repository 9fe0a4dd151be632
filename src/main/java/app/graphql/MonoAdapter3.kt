/*
 * Maps BrandLogo2 to and from a JSON object holding one required string key, mono.
 */
package app.graphql

import app.graphql.ComponentModel.BrandLogo2

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object MonoAdapter3 : a_2<BrandLogo2> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): BrandLogo2 {
        var mono: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is the non-null string adapter, so a JSON null here fails rather
                // than storing null.
                0 -> mono = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, missingField throws, since BrandLogo2 requires mono.
        return BrandLogo2(mono = mono ?: com.apollographql.apollo.api.missingField(reader, "mono"))
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: BrandLogo2) {
        writer.name("mono")
        StringAdapter.toJson(writer, customScalarAdapters, value.mono)
    }

    val RESPONSE_NAMES = listOf("mono")
}
