/*
 * Converts an OnExternalWebPage from ExternalPageQuery whose only field is url, an optional
 * string.
 */
package app.graphql.adapter

import app.queries.ExternalPageQuery.OnExternalWebPage
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `url` field of OnExternalWebPage.
 */
object UrlAdapter : a_2<OnExternalWebPage> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnExternalWebPage {
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Both a JSON null and a missing url key leave url null, since no missingField
                // check applies to it.
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return OnExternalWebPage(
                    url = url
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnExternalWebPage) {
        writer.name("url")
        // A null url is written as the key with a JSON null value, so the key is always present in
        // the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_KEYS = listOf(
        "url"
    )
}
