/*
 * Reads and writes a NavigationActionItem.Icon2, the local alias for ActionButton.Icon2, made of a
 * __typename and an icon that ProgressAdapter3 handles on the same JSON object. fromJson reads
 * only __typename, rewinds, and then lets ProgressAdapter3 read the whole object into icon.
 */
package app.graphql

import app.graphql.ActionButton as NavigationActionItem
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentAdapter3 : Adapter<NavigationActionItem.Icon2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NavigationActionItem.Icon2 {
        // Null until a __typename key is met; if none is found, missingField is used when the
        // result is built.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without this rewind, ProgressAdapter3 would start after the fields already consumed by
        // the scan.
        reader.rewind()
        val iconValue = ProgressAdapter3.fromJson(reader, customScalarAdapters)

        return NavigationActionItem.Icon2(
            __typename = __typename ?: missingField(reader, "__typename"),
            icon = iconValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NavigationActionItem.Icon2
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The icon fields are written straight after __typename, with no enclosing name.
        ProgressAdapter3.toJson(writer, customScalarAdapters, value.icon)
    }

    private val typenameFields =
        listOf("__typename")
}
