package app.graphql.adapter

import app.queries.ExternalPageQuery.OnExternalWebPage
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `url` field of OnExternalWebPage.
 */
object UrlAdapter : a_2<OnExternalWebPage> {
    override fun b(reader: f_2, customScalarAdapters: w_2): OnExternalWebPage {
        var url: String? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                // url has no fallback, so an absent key leaves it null.
                0 -> url = b_2.f.b(reader, customScalarAdapters)
                else -> return OnExternalWebPage(
                    url = url
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnExternalWebPage) {
        writer.M1("url")
        b_2.f.a(writer, customScalarAdapters, value.url)
    }

    /**
     * Index 0 of this list selects the url branch.
     */
    val RESPONSE_KEYS = listOf(
        "url"
    )
}
