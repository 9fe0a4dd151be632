/*
 * Handles the episode page variant of OnePlayerMetaDataQuery: an id that must be present and a
 * player object that may be null. Fields can arrive in any order because fromJson dispatches on
 * the index that selectName returns. player goes through FragmentWrapperAdapter inside a buffered
 * ObjectAdapter and the nullable wrapper, and toJson builds that same chain to write it back.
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

object IdPlayerSelectionAdapter : Adapter<OnePlayerMetaDataQuery.OnEpisodePage> {

    /**
     * Order matters here: index 0 selects id and index 1 selects player in the when below.
     */
    val RESPONSE_NAMES = listOf("id", "player")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMetaDataQuery.OnEpisodePage {
        var id: String? = null
        var player: OnePlayerMetaDataQuery.Player3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> player = Adapters.nullable(i0_2(FragmentWrapperAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so an absent id stops parsing, while an absent player just leaves
        // null.
        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
        }

        return OnePlayerMetaDataQuery.OnEpisodePage(id, player)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMetaDataQuery.OnEpisodePage
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("player")
        Adapters.nullable(i0_2(FragmentWrapperAdapter, true)).toJson(writer, customScalarAdapters, value.player)
    }
}
