package app.graphql.adapter

import app.graphql.ActionTileAdapter
import app.graphql.StoryTile
import app.queries.StoryPageQuery
import qh.a_2
import qh.b_2
import qh.k_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * Reads StoryPageQuery.Item. storyTile is filled only when the type check passes for StoryTile.
 */
object StoryTileAdapter : a_2<StoryPageQuery.Item> {
    val responseNames = listOf("__typename")

    override fun b(reader: f_2, customScalarAdapters: w_2): StoryPageQuery.Item {
        var typename: String? = null
        var onStoryTile: StoryTile? = null

        while (true) {
            when (reader.u1(responseNames)) {
                0 -> typename = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails before any fragment read when __typename is missing.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Any other typename leaves storyTile null and skips ActionTileAdapter entirely.
        if (k_2.a(k_2.c("StoryTile"), customScalarAdapters.b, typename, customScalarAdapters.c)) {
            reader.i()
            onStoryTile = ActionTileAdapter.read(reader, customScalarAdapters)
        }

        return StoryPageQuery.Item(
            typename = typename,
            storyTile = onStoryTile
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: StoryPageQuery.Item) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        // A null storyTile writes only __typename.
        value.storyTile?.let { ActionTileAdapter.write(writer, customScalarAdapters, it) }
    }
}
