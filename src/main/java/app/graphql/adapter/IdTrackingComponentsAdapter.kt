/*
 * Converts an OnStoriesPage from StoryPageQuery: a required id, an optional trackingData object
 * read by StoryPageAdapters.TrackingData, and an optional components list read by TileListAdapter.
 * fromJson gathers the keys in any order and builds the model when selectName stops matching.
 * toJson writes them in the fixed order id, trackingData, components.
 */
package app.graphql.adapter

import app.queries.StoryPageQuery.OnStoriesPage
import app.queries.StoryPageQuery.Component as TileList
import app.queries.StoryPageQuery.TrackingData
import app.graphql.adapter.StoryPageAdapters.TrackingData as TypedEntryAdapter
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `id`, `trackingData` and `components` fields of OnStoriesPage.
 */
object IdTrackingComponentsAdapter : a_2<OnStoriesPage> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnStoriesPage {
        var id: String? = null
        var trackingData: TrackingData? = null
        var components: List<TileList?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // An ObjectAdapter with buffered true buffers the nested object before the inner
                // adapter reads it. nullable() turns a JSON null into a null trackingData.
                1 -> trackingData = i0_2(TypedEntryAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                // The chain reads a nullable array of nullable items. Null elements survive here
                // and are dropped only by filterNotNull when the model is built, so [a, null, b]
                // becomes [a, b].
                2 -> components = i0_2(TileListAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return OnStoriesPage(
                    id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
                    trackingData = trackingData,
                    components = components?.filterNotNull()
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnStoriesPage) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("trackingData")
        i0_2(TypedEntryAdapter, true).nullable().toJson(writer, customScalarAdapters, value.trackingData)
        writer.name("components")
        // Uses the same nullable list chain as fromJson, so the components written here read back
        // the same way.
        i0_2(TileListAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.components)
    }

    val RESPONSE_KEYS = listOf("id", "trackingData", "components")
}
