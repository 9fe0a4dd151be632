/*
 * Decodes the mutation result SetReceiveNotificationsActionItem as its __typename plus an action
 * item fragment that ComponentAdapter3 reads from the same object. fromJson scans for __typename,
 * rewinds, has ComponentAdapter3 parse the whole object, and only then requires the typename.
 * toJson writes __typename and lets ComponentAdapter3 append its own fields, so the result stays
 * one flat JSON object. SetReceiveNotificationsActionItemAdapter wraps this adapter in a buffered
 * ObjectAdapter, which is what makes the rewind possible.
 */
package app.graphql.adapter

import app.graphql.ComponentAdapter3
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.SetReceiveNotificationsActionItemMutation

object TypedSectionAdapter :
    Adapter<SetReceiveNotificationsActionItemMutation.SetReceiveNotificationsActionItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SetReceiveNotificationsActionItemMutation.SetReceiveNotificationsActionItem {

        var typename: String? = null
        // Only index 0, __typename, is recognized; the loop ends on any other selectName result.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        val actionItem =
            ComponentAdapter3.fromJson(
                reader,
                customScalarAdapters
            )
        // Checked after ComponentAdapter3 runs, so a fragment error surfaces before a missing
        // typename would.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return SetReceiveNotificationsActionItemMutation.SetReceiveNotificationsActionItem(typename, actionItem)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetReceiveNotificationsActionItemMutation.SetReceiveNotificationsActionItem
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name precedes this call, so the fragment's fields are written into the object
        // that already holds __typename.
        ComponentAdapter3.toJson(
            writer,
            customScalarAdapters,
            value.actionItem
        )
    }
}
