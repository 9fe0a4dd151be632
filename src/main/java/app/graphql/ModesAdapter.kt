package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.ObjectAdapter
import uh.JsonReader
import uh.JsonWriter

object ModesAdapter : Adapter<RadioFragment.Modes> {
    /**
     * Index order matters: selectName result 0 maps to "subtitle" and 1 to "modes". Reordering
     * this list requires swapping the when branches.
     */
    val responseNames = listOf("subtitle", "modes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : RadioFragment.Modes {
        var subtitle : String? = null
        var modes : List<StreamTracking>? = null

        while(true) {
            when(reader.selectName(responseNames)) {
                0 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> modes = Adapters.list(ObjectAdapter(StreamTrackingAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only "modes" is required, and subtitle may stay null. An empty "modes" array assigns an
        // empty list and passes this check.
        if (modes == null) {
            av.f_2.Q(reader, "modes")
        }
        return RadioFragment.Modes(
            subtitle, modes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadioFragment.Modes) {
        // Both keys are always written, and subtitle is written even when it is null.
        writer.M1("subtitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.M1("modes")
        Adapters.list(ObjectAdapter(StreamTrackingAdapter, false)).toJson(writer, customScalarAdapters, value.modes)

    }
}
