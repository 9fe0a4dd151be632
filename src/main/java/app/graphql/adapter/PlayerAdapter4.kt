/*
 * Maps the interactWithIcon result to InteractWithIconMutation.InteractWithIcon and back. The
 * object's only field, player, may be null or absent. player is delegated to TypenameOnlyAdapter2
 * through a buffered ObjectAdapter and the nullable wrapper, and InteractWithIconAdapter calls
 * this adapter for the enclosing field.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.queries.InteractWithIconMutation
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object PlayerAdapter4 : Adapter<InteractWithIconMutation.InteractWithIcon> {

    val RESPONSE_NAMES = listOf("player")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): InteractWithIconMutation.InteractWithIcon {
        var player: InteractWithIconMutation.Player? = null

        // Any selectName result other than index 0 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> player = Adapters.nullable(i0_2(TypenameOnlyAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no presence check, so a response with no player name gives
        // InteractWithIcon(null).
        return InteractWithIconMutation.InteractWithIcon(player)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InteractWithIconMutation.InteractWithIcon
    ) {
        writer.name("player")
        Adapters.nullable(i0_2(TypenameOnlyAdapter2, true)).toJson(writer, customScalarAdapters, value.player)
    }
}
