package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.k_2
import uh.JsonReader
import uh.JsonWriter

/**
 * Reads __typename first, then reads the same object again for each fragment whose type condition
 * matches.
 */
internal object TileListAdapter2 : Adapter<PagingData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagingData {
        var typename: String? = null
        var staticTileList: PagingData.OnStaticTileList? = null
        var paginatedTileList: PagingData.OnPaginatedTileList? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // The type checks below need a typename, so its absence fails here instead of producing an
        // empty PagingData.
        if (typename == null) throw IllegalStateException("__typename was not found")

        // Each fragment is filled only when the typename matches its type. For any other typename,
        // both stay null.
        if (k_2.a(
                k_2.c("StaticTileList"),
                customScalarAdapters.b,
                typename,
                customScalarAdapters.c,
            )
        ) {
            reader.i()
            staticTileList = TileListDataAdapter.readData(reader, customScalarAdapters)
        }

        if (k_2.a(
                k_2.c("PaginatedTileList"),
                customScalarAdapters.b,
                typename,
                customScalarAdapters.c,
            )
        ) {
            reader.i()
            paginatedTileList = ListTileAdapter.read(reader, customScalarAdapters)
        }

        return PagingData(
            typename = typename,
            staticTileList = staticTileList,
            paginatedTileList = paginatedTileList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PagingData,
    ) {
        writer.M1("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        // Only non-null fragments are written, and their fields go into the same object after
        // __typename.
        val staticTileList = value.staticTileList
        if (staticTileList != null) {
            TileListDataAdapter.writeData(writer = writer, customScalarAdapters = customScalarAdapters, value = staticTileList)
        }

        val paginatedTileList = value.paginatedTileList
        if (paginatedTileList != null) {
            ListTileAdapter.write(writer = writer, customScalarAdapters = customScalarAdapters, value = paginatedTileList)
        }
    }

    /**
     * Declared last but initialized with the object, before fromJson can run, so fromJson always
     * sees it set.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
