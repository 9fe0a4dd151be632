/*
 * Reads and writes the optional items list of OnStaticTileList from StoryPageQuery. Each element
 * is handled by StoryTileAdapter through a buffered ObjectAdapter.
 */
package app.graphql.adapter

import app.queries.StoryPageQuery.OnStaticTileList
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `items` field of OnStaticTileList.
 */
object ItemsDataAdapter : a_2<OnStaticTileList> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnStaticTileList {
        var items: List<app.queries.StoryPageQuery.Item>? = null
        while (true) {
            // If items never appears, the model gets null rather than a missingField error.
            when (reader.selectName(RESPONSE_KEYS)) {
                // list().nullable() lets the whole array be null but has no nullable() inside
                // list(). Elements are therefore not read as nullable, unlike the components list
                // in IdTrackingComponentsAdapter.
                0 -> items = i0_2(StoryTileAdapter, true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> return OnStaticTileList(
                    items = items
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnStaticTileList) {
        writer.name("items")
        i0_2(StoryTileAdapter, true).list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_KEYS = listOf(
        "items"
    )
}
