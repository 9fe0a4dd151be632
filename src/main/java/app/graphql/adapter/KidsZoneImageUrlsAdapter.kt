package app.graphql.adapter

import app.queries.ConfigQuery.LaunchScreen
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `kidsZoneImageUrls` field of LaunchScreen.
 */
object KidsZoneImageUrlsAdapter : a_2<LaunchScreen> {
    override fun b(reader: f_2, customScalarAdapters: w_2): LaunchScreen {
        var kidsZoneImageUrls: List<String>? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                // Unlike navigation, this list is required. When the key is absent, its name goes
                // to av.f_2.Q rather than leaving it null.
                0 -> kidsZoneImageUrls = b_2.a(b_2.a).b(reader, customScalarAdapters)
                else -> return LaunchScreen(
                    kidsZoneImageUrls = kidsZoneImageUrls ?: av.f_2.Q(reader, "kidsZoneImageUrls")
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: LaunchScreen) {
        writer.M1("kidsZoneImageUrls")
        // Written with d, matching the list wrapper read in b.
        b_2.a(b_2.a).d(writer, customScalarAdapters, value.kidsZoneImageUrls)
    }

    val RESPONSE_KEYS = listOf(
        "kidsZoneImageUrls"
    )
}
