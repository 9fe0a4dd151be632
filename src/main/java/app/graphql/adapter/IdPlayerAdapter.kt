/*
 * Reads and writes the audio-livestream page variant of OnePlayerMetaDataQuery, which has a
 * required id and an optional player object. fromJson collects both fields in whichever order they
 * arrive, then insists on id. player goes through NodeWrapperAdapter, wrapped in a buffered
 * ObjectAdapter and the nullable wrapper, and toJson reuses the same chain for writing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.queries.OnePlayerMetaDataQuery
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object IdPlayerAdapter : Adapter<OnePlayerMetaDataQuery.OnAudioLivestreamPage> {

    val RESPONSE_NAMES = listOf("id", "player")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.OnAudioLivestreamPage {
        var id: String? = null
        var player: OnePlayerMetaDataQuery.Player4? = null

        // selectName gives 0 for id and 1 for player, matching their positions in RESPONSE_NAMES.
        // Any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> player = Adapters.nullable(i0_2(NodeWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so only player may be absent.
        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }

        return OnePlayerMetaDataQuery.OnAudioLivestreamPage(id, player)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.OnAudioLivestreamPage
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("player")
        Adapters.nullable(i0_2(NodeWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.player)
    }
}
