/*
 * Reads and writes the data root of SetReceiveNotificationsActionItemMutation, which holds one
 * nullable result object, setReceiveNotificationsActionItem. Both directions use a buffered
 * ObjectAdapter around TypedSectionAdapter, which rewinds to read a fragment from the same object
 * and so relies on that buffer. A missing or null result yields Data(null).
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.queries.SetReceiveNotificationsActionItemMutation

object SetReceiveNotificationsActionItemAdapter : Adapter<SetReceiveNotificationsActionItemMutation.Data> {
    val RESPONSE_NAMES = listOf("setReceiveNotificationsActionItem")


    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SetReceiveNotificationsActionItemMutation.Data {
        var setReceiveNotificationsActionItem: SetReceiveNotificationsActionItemMutation.SetReceiveNotificationsActionItem? =
            null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 is recognized, so the loop exits on the first other selectName
                // result. A repeated key overwrites the earlier value.
                0 -> setReceiveNotificationsActionItem =
                    Adapters.nullable(NullableAdapter(TypedSectionAdapter, true)).fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break@loop
            }
        }
        // No required-field check is made, because the mutation result is nullable in Data.
        return SetReceiveNotificationsActionItemMutation.Data(setReceiveNotificationsActionItem)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetReceiveNotificationsActionItemMutation.Data
    ) {
        writer.name("setReceiveNotificationsActionItem")
        Adapters.nullable(NullableAdapter(TypedSectionAdapter, true)).toJson(
            writer,
            customScalarAdapters,
            value.setReceiveNotificationsActionItem
        )
    }
}
