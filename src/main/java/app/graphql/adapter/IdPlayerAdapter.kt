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
 * Audio livestream page variant, made of a checked "id" and a nullable "player".
 */
object IdPlayerAdapter : Adapter<OnePlayerMetaDataQuery.OnAudioLivestreamPage> {

    val RESPONSE_NAMES = Lists.asList("id", "player")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.OnAudioLivestreamPage {
        var id: String? = null
        var player: OnePlayerMetaDataQuery.AudioLivestreamPlayer? = null

        while (true) {
            // Branches 0 and 1 follow the order of RESPONSE_NAMES, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> player = Adapters.b(i0_2(NodeWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is checked here, so a missing player stays null.
        if (id == null) {
            av.f_2.Q(reader, "id")
        }

        return OnePlayerMetaDataQuery.OnAudioLivestreamPage(id, player)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.OnAudioLivestreamPage
    ) {
        // Written in the RESPONSE_NAMES order: id, then player.
        writer.name("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)

        writer.name("player")
        Adapters.b(i0_2(NodeWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.player)
    }
}
