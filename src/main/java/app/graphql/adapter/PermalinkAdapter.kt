/*
 * Reads and writes an OnArticlePage from ExternalPageQuery whose only field, permalink, is an
 * optional string.
 */
package app.graphql.adapter

import app.queries.ExternalPageQuery.OnArticlePage
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `permalink` field of OnArticlePage.
 */
object PermalinkAdapter : a_2<OnArticlePage> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnArticlePage {
        var permalink: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableStringAdapter accepts a JSON null. A missing key also leaves permalink
                // null, because the else branch has no missingField check for it.
                0 -> permalink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return OnArticlePage(
                    permalink = permalink
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnArticlePage) {
        writer.name("permalink")
        // A null permalink is written as the key with an explicit JSON null rather than being
        // omitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.permalink)
    }

    val RESPONSE_KEYS = listOf(
        "permalink"
    )
}
