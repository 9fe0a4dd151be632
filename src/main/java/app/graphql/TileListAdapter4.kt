/*
 * Maps ChannelNavigationData. fromJson reads __typename and then reads a StaticTileList through
 * ComponentAdapter4 only when the k_2 check on that name passes. toJson writes __typename and the
 * static tile list's fields, if any, into the same object.
 */
package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

object TileListAdapter4 : Adapter<ChannelNavigationData> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelNavigationData,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // With staticTileList null, only __typename is written, which fromJson reads back as a
        // ChannelNavigationData with no tile list.
        if (value.staticTileList != null) {
            ComponentAdapter4.toJson(writer, customScalarAdapters, value.staticTileList)
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChannelNavigationData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws an IllegalStateException with this message before any
        // fragment is considered.
        val __typename_ = checkNotNull(__typename) {
            "__typename was not found"
        }
        // The fragment is read only when its type condition matches.
        var staticTileList: StaticTileList? = null
        if (k_2.a(k_2.c("StaticTileList"), customScalarAdapters.b,
                __typename_, customScalarAdapters.c)) {
            // The __typename scan has moved past the object's start, so ComponentAdapter4 needs
            // the rewind.
            reader.rewind()
            staticTileList = ComponentAdapter4.fromJson(reader, customScalarAdapters)
        }
        return ChannelNavigationData(
            __typename = __typename_,
            staticTileList = staticTileList,
        )
    }
}
