/*
 * Converts between ContentTile.Action and a JSON object, keeping __typename beside an action that
 * ActionAdapter reads and writes, the same adapter TypenameItemAdapter2 uses for
 * ActionItem2.Action2.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.ContentTile.Action as ContentTileAction

object TypenameLinkAdapter : com.apollographql.apollo.api.Adapter<ContentTileAction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ContentTileAction {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Returns the reader to the start of the current object so ActionAdapter reads every
        // field, including those the typename loop already passed.
        reader.rewind()

        val action = ActionAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when __typename was absent, only after ActionAdapter has read, and
        // leaves typeName smart-cast to String.
        typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename")

        return ContentTileAction(
                __typename = typeName,
                action = action
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ContentTileAction) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The action's fields follow __typename directly in the same writer, with no wrapping key
        // from this adapter.
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}
