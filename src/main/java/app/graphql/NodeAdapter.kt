/*
 * Reads and writes an ElectronicProgramGuideSchedule2.Current by taking __typename from a JSON
 * object and then reading that same object again through ContentTileAdapter into
 * epgStandaloneTile. The read is two passes over one object, joined by a rewind.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

internal object NodeAdapter : a_2<ElectronicProgramGuideSchedule2.Current> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): ElectronicProgramGuideSchedule2.Current {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object again
        reader.rewind()
        // The rewind above must come first, because the loop has already consumed fields that the
        // tile adapter needs.
        val epgStandaloneTile = ContentTileAdapter.fromJson(reader, customScalarAdapters)
        // If __typename is absent, missingField throws, since it returns Nothing, so a Current is
        // never built without a type name.
        return ElectronicProgramGuideSchedule2.Current(typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), epgStandaloneTile)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: ElectronicProgramGuideSchedule2.Current) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The tile's fields go into the same object as __typename rather than under a key of their
        // own, which mirrors the merged read.
        ContentTileAdapter.toJson(writer, customScalarAdapters, value.epgStandaloneTile)
    }

    val TYPENAME_NAMES = listOf("__typename")
}
