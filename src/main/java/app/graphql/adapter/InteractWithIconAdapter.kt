package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.queries.InteractWithIconMutation
import qh.Adapter
import qh.CustomScalarAdapters
import qh.i0_2
import uh.JsonWriter
import uh.f_2

/**
 * Top-level data of the icon mutation. Unlike the sibling adapters, its one field is checked for
 * presence.
 */
object InteractWithIconAdapter : Adapter<InteractWithIconMutation.Data> {

    val RESPONSE_NAMES = e_2.i("interactWithIcon")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): InteractWithIconMutation.Data {
        var interactWithIcon: InteractWithIconMutation.InteractWithIcon? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read without the Adapters.b wrapper the sibling fields use, which matches the
                // presence check that follows.
                0 -> interactWithIcon = i0_2(PlayerAdapter4, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the field never appeared, reader and field name go to av.f_2.Q before Data is
        // built.
        if (interactWithIcon == null) {
            av.f_2.Q(reader, "interactWithIcon")
        }

        return InteractWithIconMutation.Data(interactWithIcon)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InteractWithIconMutation.Data
    ) {
        writer.name("interactWithIcon")
        // the nested value is written between the writer's opening and closing calls
        writer.q()
        PlayerAdapter4.toJson(writer, customScalarAdapters, value.interactWithIcon)
        writer.m()
    }
}
