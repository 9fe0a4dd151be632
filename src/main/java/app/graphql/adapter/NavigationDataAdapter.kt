package app.graphql.adapter

import app.queries.PillNavigationQuery.Navigation2
import app.queries.PillNavigationQuery.OnIPage
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `navigation` field of OnIPage.
 */
object NavigationDataAdapter : a_2<OnIPage> {
    /**
     * Branches follow RESPONSE_KEYS positions, and any other index ends parsing. Navigation has no
     * fallback, so an absent key leaves it null.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): OnIPage {
        var navigation: Navigation2? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> navigation = b_2.b(i0_2(NavigationAdapter, false)).b(reader, customScalarAdapters)
                else -> return OnIPage(
                    navigation = navigation
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnIPage) {
        writer.M1("navigation")
        b_2.b(i0_2(NavigationAdapter, false)).a(writer, customScalarAdapters, value.navigation)
    }

    /**
     * Keep in step with the when branches in b, where index 0 is navigation.
     */
    val RESPONSE_KEYS = listOf(
        "navigation"
    )
}
