/*
 * Reads and writes the RadioEpisodePage fragment of OnePlayerDataQuery. It holds a required id, an
 * optional brand, and optional player, radioEpisode and menu objects decoded by
 * ItemFragmentAdapter2, IdOnlyAdapter and ModuleAdapter. read fills locals in whatever order the
 * names arrive and builds the result after the loop. write emits all five names in RESPONSE_NAMES
 * order into an object opened by the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.queries.OnePlayerDataQuery

object RadioPageAdapter {
    fun read(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): OnePlayerDataQuery.OnRadioEpisodePage {

        var id: String? = null
        var brand: String? = null
        var player: OnePlayerDataQuery.Player1? = null
        var radioEpisode: OnePlayerDataQuery.RadioEpisode? = null
        var menu: OnePlayerDataQuery.Menu1? = null

        while (true) {
            // Branch indexes are positions in RESPONSE_NAMES: 0 id, 1 brand, 2 player, 3
            // radioEpisode, 4 menu.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> brand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> player = Adapters.nullable(NullableAdapter(ItemFragmentAdapter2, true)).fromJson(reader, customScalarAdapters)
                // radioEpisode is the only field here whose ObjectAdapter has its buffered flag
                // set to false. write uses the same setting, so both directions match.
                3 -> radioEpisode = Adapters.nullable(NullableAdapter(IdOnlyAdapter, false)).fromJson(reader, customScalarAdapters)
                4 -> menu = Adapters.nullable(NullableAdapter(ModuleAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If id is missing, missingField fails the read. The other four fields may be null.
        return OnePlayerDataQuery.OnRadioEpisodePage(
            id = id ?: missingField(reader, "id"),
            brand = brand,
            player = player,
            radioEpisode = radioEpisode,
            menu = menu
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: OnePlayerDataQuery.OnRadioEpisodePage) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // brand goes through NullableStringAdapter, matching how read takes it.
        writer.name("brand")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("player")
        Adapters.nullable(NullableAdapter(ItemFragmentAdapter2, true))
            .toJson(writer, customScalarAdapters, value.player)
        writer.name("radioEpisode")
        Adapters.nullable(NullableAdapter(IdOnlyAdapter, false))
            .toJson(writer, customScalarAdapters, value.radioEpisode)
        writer.name("menu")
        Adapters.nullable(NullableAdapter(ModuleAdapter, true))
            .toJson(writer, customScalarAdapters, value.menu)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "brand", "player", "radioEpisode", "menu")
}
