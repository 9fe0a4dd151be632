/*
 * Converts StoryPageQuery.Item: a __typename plus an optional StoryTile handled by the imported
 * read and write extensions on ActionTileAdapter. fromJson throws at once when __typename is
 * absent. It then rewinds and reads the tile only when the typename is StoryTile. toJson adds the
 * tile's fields beside __typename only when storyTile is set.
 */
package app.graphql.adapter

import app.graphql.ActionTileAdapter
import app.graphql.StoryTile
import app.queries.StoryPageQuery
import app.graphql.read
import app.graphql.write
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object StoryTileAdapter : a_2<StoryPageQuery.Item> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): StoryPageQuery.Item {
        var typename: String? = null
        var onStoryTile: StoryTile? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // For example, "StoryTile" yields an Item with its storyTile filled, while any other
        // typename, such as "VideoTile", yields storyTile = null.
        if (possibleTypes("StoryTile").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding first lets the tile reader see the whole object, __typename included.
            reader.rewind()
            onStoryTile = ActionTileAdapter.read(reader, customScalarAdapters)
        }

        return StoryPageQuery.Item(
            __typename = typename,
            storyTile = onStoryTile
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: StoryPageQuery.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.storyTile?.let { ActionTileAdapter.write(writer, customScalarAdapters, it) }
    }
}
