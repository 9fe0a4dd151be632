package app.graphql.adapter

import bv.Lists
import app.queries.OnePlayerMetaDataQuery
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.i0_2
import uh.JsonWriter
import uh.f_2

/**
 * Episode page variant, made of a checked "id" and a nullable "player".
 */
object IdPlayerSelectionAdapter : Adapter<OnePlayerMetaDataQuery.OnEpisodePage> {

    val RESPONSE_NAMES = Lists.asList("id", "player")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.OnEpisodePage {
        var id: String? = null
        var player: OnePlayerMetaDataQuery.EpisodePlayer? = null

        while (true) {
            // Branches 0 and 1 are positions in RESPONSE_NAMES, so changing that list's order
            // means renumbering them.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> player = Adapters.b(i0_2(FragmentWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id gets a presence check, so a missing player passes through as null.
        if (id == null) {
            av.f_2.Q(reader, "id")
        }

        return OnePlayerMetaDataQuery.OnEpisodePage(id, player)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.OnEpisodePage
    ) {
        // Fields are written in the RESPONSE_NAMES order: id, then player.
        writer.name("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)

        writer.name("player")
        Adapters.b(i0_2(FragmentWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.player)
    }
}
