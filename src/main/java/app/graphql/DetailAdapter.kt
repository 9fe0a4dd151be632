package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads __typename, then always reads the OverridesAdapter fragment from the start of the same
 * object. There is no type test.
 */
object DetailAdapter : Adapter<PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val cimMediaTrackingData = OverridesAdapter.fromJson(reader, customScalarAdapters)

        return PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment(
            __typename = __typename ?: f_2.Q(reader, "__typename"),
            cimMediaTrackingData = cimMediaTrackingData
        )
    }

    /**
     * The fragment's fields are written straight after __typename into the same object, with no
     * name of their own.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PodcastEpisodePlaylistItem.CimMediaTrackingDataFragment
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }

    private val typenameFields =
        listOf("__typename")
}
