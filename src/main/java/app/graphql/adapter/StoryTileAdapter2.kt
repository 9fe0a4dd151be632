/*
 * Reads and writes a StoryPageQuery.Node. fromJson takes __typename and requires it. Only for the
 * StoryTile type does it rewind and read the object again as a StoryTile fragment. toJson writes
 * __typename and then the fragment when it is present. The fragment is read and written through
 * the read and write functions imported from app.graphql on ActionTileAdapter, not through
 * fromJson and toJson.
 */
package app.graphql.adapter

import app.graphql.StoryTile
import app.graphql.ActionTileAdapter
import app.queries.StoryPageQuery
import app.graphql.read
import app.graphql.write
import com.apollographql.apollo.api.*

object StoryTileAdapter2 : com.apollographql.apollo.api.Adapter<StoryPageQuery.Node> {
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): StoryPageQuery.Node {
        var typename: String? = null
        var storyTile: StoryTile? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A node without __typename throws IllegalStateException with this message.
        check(typename != null) {
          "__typename was not found"
        }
        // The StoryTile fragment is only read when the type matches
        if (possibleTypes("StoryTile").evaluate(
          customScalarAdapters.falseVariables, 
          typename
, customScalarAdapters.deferredFragmentIdentifiers, null)
        ) {
            // The loop above has already passed the object's fields, so the rewind lets the
            // fragment start from the first field.
            reader.rewind()
            storyTile = ActionTileAdapter.read(reader, customScalarAdapters)
        }
        return StoryPageQuery.Node(
            __typename = typename,
            storyTile = storyTile
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: StoryPageQuery.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // With storyTile null, the object is written with __typename only.
        value.storyTile?.let { storyTile ->
            ActionTileAdapter.write(writer, customScalarAdapters, storyTile)
        }
    }
}
