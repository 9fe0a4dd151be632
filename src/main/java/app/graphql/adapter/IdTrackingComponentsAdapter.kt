package app.graphql.adapter

import app.queries.StoryPageQuery.OnStoriesPage
import app.queries.StoryPageQuery.TileList
import app.queries.StoryPageQuery.TrackingData
import qh.a_2
import qh.b_2
import qh.i0_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Adapter for the `id`, `trackingData` and `components` fields of OnStoriesPage.
 */
object IdTrackingComponentsAdapter : a_2<OnStoriesPage> {
    /**
     * Only id is required. trackingData and components default to null when their keys never
     * appear.
     */
    override fun b(reader: f_2, customScalarAdapters: w_2): OnStoriesPage {
        var id: String? = null
        var trackingData: TrackingData? = null
        var components: List<TileList?>? = null
        while (true) {
            when (reader.u1(RESPONSE_KEYS)) {
                0 -> id = b_2.a.b(reader, customScalarAdapters)
                1 -> trackingData = b_2.b(i0_2(TypedEntryAdapter, true)).b(reader, customScalarAdapters)
                // The declared type allows both a null list and null entries. a writes with the
                // identical wrapper chain.
                2 -> components = b_2.b(b_2.a(b_2.b(i0_2(TileListAdapter, true)))).b(reader, customScalarAdapters)
                else -> return OnStoriesPage(
                    id = id ?: av.f_2.Q(reader, "id"),
                    trackingData = trackingData,
                    components = components
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: OnStoriesPage) {
        writer.M1("id")
        b_2.a.a(writer, customScalarAdapters, value.id)
        writer.M1("trackingData")
        b_2.b(i0_2(TypedEntryAdapter, true)).a(writer, customScalarAdapters, value.trackingData)
        writer.M1("components")
        b_2.b(b_2.a(b_2.b(i0_2(TileListAdapter, true)))).a(writer, customScalarAdapters, value.components)
    }

    /**
     * This order fixes indices 0, 1 and 2 used in b.
     */
    val RESPONSE_KEYS = listOf("id", "trackingData", "components")
}
