/*
 * Reads and writes the srcSet field of IconValue.OnImageIconValue, each list entry going through
 * the SrcSet adapter of SrcSetEntryAdapters inside its own JSON object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.SrcSetEntryAdapters.SrcSet as SourceAdapter
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object SrcSetAdapter2 {
    val RESPONSE_NAMES: List<String> = listOf("srcSet")

    fun fromReader(reader: f_2, customScalarAdapters: w_2): IconValue.OnImageIconValue {
        var _srcSet: List<IconValue.SrcSet>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the other fields in this package, neither the list nor its entries is
                // wrapped in nullable().
                0 -> _srcSet = i0_2(SourceAdapter, false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return IconValue.OnImageIconValue(
                srcSet = _srcSet ?: com.apollographql.apollo.api.missingField(reader, "srcSet")
        )
    }

    fun writeTo(writer: g_2, customScalarAdapters: w_2, value: IconValue.OnImageIconValue) {
        writer.name("srcSet")
        i0_2(SourceAdapter, false).list().toJson(writer, customScalarAdapters, value.srcSet)
    }
}
