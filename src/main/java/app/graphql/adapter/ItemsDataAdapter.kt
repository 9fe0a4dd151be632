package app.graphql.adapter

import app.queries.StoryPageQuery.OnStaticTileList
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `items` field of OnStaticTileList.
 */
object ItemsDataAdapter : a_2<OnStaticTileList> {
    override fun b(reader: f_2, customScalarAdapters: w_2): OnStaticTileList {
        var items: List<Any?>? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                // The same wrapper chain is used in a. Items has no fallback, so it stays null
                // when the key never appears.
                0 -> items = b_2.b(b_2.a(b_2.b(i0_2(StoryTileAdapter, true)))).b(reader, customScalarAdapters)
                else -> return OnStaticTileList(
                    items = items
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnStaticTileList) {
        writer.M1("items")
        b_2.b(b_2.a(b_2.b(i0_2(StoryTileAdapter, true)))).a(writer, customScalarAdapters, value.items)
    }

    /**
     * Position 0 here maps to the items branch in b.
     */
    val RESPONSE_KEYS = listOf(
        "items"
    )
}
