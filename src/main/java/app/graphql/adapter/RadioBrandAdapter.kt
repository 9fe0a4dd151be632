/*
 * Reads and writes the RadioFragmentPage fragment of OnePlayerDataQuery. It holds a required id,
 * an optional brand string, and optional player and menu objects. CardFragmentAdapter handles
 * player and ActionItemTypenameAdapter handles menu, each wrapped in Apollo's ObjectAdapter with
 * its buffered flag set to true. read collects fields as selectName finds them and builds the
 * result once the loop ends. write emits the four names in RESPONSE_NAMES order into an object the
 * caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.queries.OnePlayerDataQuery

object RadioBrandAdapter {
    fun read(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): OnePlayerDataQuery.OnRadioFragmentPage {

        var id: String? = null
        var brand: String? = null
        var player: OnePlayerDataQuery.Player2? = null
        var menu: OnePlayerDataQuery.Menu2? = null

        while (true) {
            // Each index is the position of its name in RESPONSE_NAMES, so the list and these
            // branches must change together. Because names are matched against the list, the JSON
            // may give them in any order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> brand = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> player = Adapters.nullable(NullableAdapter(CardFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                3 -> menu = Adapters.nullable(NullableAdapter(ActionItemTypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is required; missingField fails the read without it. brand, player and menu stay
        // null when absent.
        return OnePlayerDataQuery.OnRadioFragmentPage(
            id = id ?: missingField(reader, "id"),
            brand = brand,
            player = player,
            menu = menu
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: OnePlayerDataQuery.OnRadioFragmentPage) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("brand")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("player")
        Adapters.nullable(NullableAdapter(CardFragmentAdapter, true))
            .toJson(writer, customScalarAdapters, value.player)
        writer.name("menu")
        Adapters.nullable(NullableAdapter(ActionItemTypenameAdapter, true))
            .toJson(writer, customScalarAdapters, value.menu)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "brand", "player", "menu")
}
