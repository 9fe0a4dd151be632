/*
 * Converts the player object of a radio playlist item, with an optional subtitle and a required
 * list of modes, between JSON and RadioFragmentModes. fromJson reads the fields of an object its
 * caller has already entered, and toJson writes the same two names in the same order.
 */
package app.graphql

import app.graphql.RadioFragmentPlaylistItem.Player as RadioFragmentModes
import app.graphql.RadioFragmentPlaylistItem.Mode as StreamTracking

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ModesAdapter : Adapter<RadioFragmentModes> {
    val responseNames = listOf("subtitle", "modes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : RadioFragmentModes {
        var subtitle : String? = null
        var modes : List<StreamTracking>? = null

        // Each pass handles one listed field, so subtitle and modes may come in either order; any
        // selectName result other than 0 or 1 ends the loop.
        while(true) {
            when(reader.selectName(responseNames)) {
                0 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> modes = Adapters.list(ObjectAdapter(StreamTrackingAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a response without modes never yields a RadioFragmentModes,
        // while a missing subtitle simply stays null.
        if (modes == null) {
            com.apollographql.apollo.api.missingField(reader, "modes")
        }
        return RadioFragmentModes(
            subtitle, modes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadioFragmentModes) {
        writer.name("subtitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("modes")
        Adapters.list(ObjectAdapter(StreamTrackingAdapter, false)).toJson(writer, customScalarAdapters, value.modes)

    }
}
