package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * There is no type test here. The DataPerTriggerAdapter fragment is always read, from the start of
 * the object after rewinding.
 */
object HeaderAdapter2 : Adapter<EpisodeTile.TrackingData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EpisodeTile.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val ebaTrackingData = DataPerTriggerAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename reaches f_2.Q only after the fragment read has finished.
        return EpisodeTile.TrackingData(
            __typename = __typename ?: f_2.Q(reader, "__typename"),
            ebaTrackingData = ebaTrackingData
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EpisodeTile.TrackingData
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DataPerTriggerAdapter.toJson(writer, customScalarAdapters, value.ebaTrackingData)
    }

    private val typenameFields =
        listOf("__typename")
}
