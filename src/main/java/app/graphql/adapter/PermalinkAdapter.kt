package app.graphql.adapter

import app.queries.ExternalPageQuery.OnArticlePage
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `permalink` field of OnArticlePage.
 */
object PermalinkAdapter : a_2<OnArticlePage> {
    override fun b(reader: f_2, customScalarAdapters: w_2): OnArticlePage {
        var permalink: String? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                // Permalink is optional with no fallback, so a missing key leaves it null in the
                // result.
                0 -> permalink = b_2.f.b(reader, customScalarAdapters)
                else -> return OnArticlePage(
                    permalink = permalink
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnArticlePage) {
        writer.M1("permalink")
        // Each key is written before its value, in RESPONSE_KEYS order.
        b_2.f.a(writer, customScalarAdapters, value.permalink)
    }

    val RESPONSE_KEYS = listOf(
        "permalink"
    )
}
