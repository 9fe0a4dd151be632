package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads __typename first, then ProgressAdapter3 reads the whole object again from its start.
 */
object ContentAdapter3 : Adapter<NavigationActionItem.Icon> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NavigationActionItem.Icon {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val iconValue = ProgressAdapter3.fromJson(reader, customScalarAdapters)

        // The fragment is read whether or not __typename was found. f_2.Q is reached only
        // afterwards.
        return NavigationActionItem.Icon(
            __typename = __typename ?: missingField(reader, "__typename"),
            iconValue = iconValue
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NavigationActionItem.Icon
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ProgressAdapter3.toJson(writer, customScalarAdapters, value.iconValue)
    }

    private val typenameFields =
        listOf("__typename")
}
