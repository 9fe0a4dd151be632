package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.queries.InteractWithIconMutation
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.i0_2
import uh.JsonWriter
import uh.f_2

/**
 * The icon mutation's result, whose only field "player" is nullable.
 */
object PlayerAdapter4 : Adapter<InteractWithIconMutation.InteractWithIcon> {

    val RESPONSE_NAMES = e_2.i("player")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): InteractWithIconMutation.InteractWithIcon {
        var player: InteractWithIconMutation.Player2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "player", and any other value ends the loop. An absent player is not
                // checked and stays null.
                0 -> player = Adapters.b(i0_2(TypenameOnlyAdapter2, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InteractWithIconMutation.InteractWithIcon(player)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InteractWithIconMutation.InteractWithIcon
    ) {
        // Writes only "player", the single field fromJson reads.
        writer.name("player")
        Adapters.b(i0_2(TypenameOnlyAdapter2, true)).toJson(writer, customScalarAdapters, value.player)
    }
}
