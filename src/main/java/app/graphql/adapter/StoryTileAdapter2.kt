package app.graphql.adapter

import app.graphql.StoryTile
import app.graphql.ActionTileAdapter
import app.queries.StoryPageQuery

object StoryTileAdapter2 : qh.a_2<StoryPageQuery.Node> {
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2
    ): StoryPageQuery.Node {
        var typename: String? = null
        var storyTile: StoryTile? = null
        while (true) {
            when (reader.u1(TYPENAME_FIELD_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // check throws IllegalStateException on a missing __typename and lets typename be used as
        // a non-null String below.
        check(typename != null) {
          "__typename was not found"
        }
        // The StoryTile fragment is only read when the type matches
        if (qh.k_2.a(
          qh.k_2.c("StoryTile"), 
          customScalarAdapters.b, 
          typename
, customScalarAdapters.c)
        ) {
            // Called only before the fragment read, never when the type test fails.
            reader.i()
            storyTile = ActionTileAdapter.read(reader, customScalarAdapters)
        }
        return StoryPageQuery.Node(
            typename = typename,
            storyTile = storyTile
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: StoryPageQuery.Node
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // A null storyTile, from a type mismatch, writes no fragment fields.
        value.storyTile?.let { storyTile ->
            ActionTileAdapter.write(writer, customScalarAdapters, storyTile)
        }
    }
}
