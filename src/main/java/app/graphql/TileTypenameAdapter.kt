/*
 * Converts RadioFragmentTile.TrackingData to and from JSON: __typename goes through the string
 * adapter, and the eba tracking payload is delegated to CommonAdapters.writeData and readData.
 */
package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object TileTypenameAdapter : Adapter<RadioFragmentTile.TrackingData> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RadioFragmentTile.TrackingData) {
        writer.M1("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RadioFragmentTile.TrackingData {
        var __typename: String? = null
        while (true) {
            // Branch 0 pairs with "__typename" in RESPONSE_NAMES; any other result from u1 ends
            // the loop.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The tracking data fragment is read again from the start of the object
        reader.i()
        val ebaTrackingData1 = CommonAdapters.readData(reader, customScalarAdapters)

        // A missing __typename falls back to f_2.Q, while ebaTrackingData is used just as readData
        // returned it.
        return RadioFragmentTile.TrackingData(
            __typename = __typename ?: f_2.Q(reader, "__typename"),
            ebaTrackingData = ebaTrackingData1
        )
    }

    val RESPONSE_NAMES = listOf("__typename")
}
