/*
 * Parses and writes the top-level data of the finish-action-item mutation, whose only field is
 * setFinishActionItem. The nested object is delegated to
 * MutationActionItemAdapters.SetFinishActionItem, wrapped in ObjectAdapter with buffering enabled
 * and made nullable. The same wrapper is rebuilt in toJson, so both directions treat the field
 * alike.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.queries.SetFinishActionItemMutation
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object FinishActionItemAdapter : Adapter<SetFinishActionItemMutation.Data> {

    val RESPONSE_NAMES = listOf("setFinishActionItem")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): SetFinishActionItemMutation.Data {
        var setFinishActionItem: SetFinishActionItemMutation.SetFinishActionItem? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setFinishActionItem = Adapters.nullable(i0_2(MutationActionItemAdapters.SetFinishActionItem, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No presence check follows the loop, so when setFinishActionItem never appears, Data is
        // built with null rather than raising an exception.
        return SetFinishActionItemMutation.Data(setFinishActionItem)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetFinishActionItemMutation.Data
    ) {
        writer.name("setFinishActionItem")
        Adapters.nullable(i0_2(MutationActionItemAdapters.SetFinishActionItem, true)).toJson(writer, customScalarAdapters, value.setFinishActionItem)
    }
}
