/*
 * Converts ElectronicProgramGuideSchedule2.Next, keeping __typename and, only when that type is
 * PaginatedTileList, a PaginatedTileList that TileAdapter4 reads and writes within the same JSON
 * object.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.ElectronicProgramGuideSchedule2.Next

object PaginatedTileListAdapter : com.apollographql.apollo.api.Adapter<Next> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Next) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The tile list's fields are appended after __typename only when present; otherwise the
        // object holds just the type name.
        value.paginatedTileList?.let { TileAdapter4.writeTo(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Next {
        var paginatedTileList: PaginatedTileList? = null
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // __typename is required here; without it the type test below has nothing to check.
        typename ?: throw IllegalStateException("__typename was not found".toString())
        // The fragment is only read when the object's type matches "PaginatedTileList".
        if (possibleTypes("PaginatedTileList").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // Rewinding lets TileAdapter4 start from the object's first field, including
            // __typename. Any other type leaves paginatedTileList null.
            reader.rewind()
            paginatedTileList = TileAdapter4.fromReader(reader, customScalarAdapters)
        }

        return Next(typename, paginatedTileList)
    }
}
