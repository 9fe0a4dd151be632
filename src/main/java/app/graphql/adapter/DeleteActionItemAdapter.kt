/*
 * Apollo adapter that converts the delete-action mutation's response between JSON and its Data
 * object, which holds one nullable field under the single name in RESPONSE_NAMES. In both
 * directions the nested object goes through the imported adapter, wrapped in an ObjectAdapter and
 * made nullable, so a JSON null maps to a null field.
 */
package app.graphql.adapter

import app.graphql.adapter.MutationActionItemAdapters.SetListDeleteActionItem as TypenameMenuAdapter
import com.apollographql.apollo.api.*
import app.queries.SetListDeleteActionItemMutation

object DeleteActionItemAdapter : com.apollographql.apollo.api.Adapter<SetListDeleteActionItemMutation.Data> {
    val RESPONSE_NAMES = listOf("setListDeleteActionItem")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: SetListDeleteActionItemMutation.Data) {
        writer.name("setListDeleteActionItem")
        com.apollographql.apollo.api.ObjectAdapter(TypenameMenuAdapter, true).nullable().toJson(writer, customScalarAdapters, value.setListDeleteActionItem)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): SetListDeleteActionItemMutation.Data {
        var setListDeleteActionItem: SetListDeleteActionItemMutation.SetListDeleteActionItem? = null

        while (true) {
            // Index 0 is the only known name. Any other result ends the loop and builds Data, so
            // an absent key leaves the field null instead of failing.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    setListDeleteActionItem = com.apollographql.apollo.api.ObjectAdapter(TypenameMenuAdapter, true).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> return SetListDeleteActionItemMutation.Data(setListDeleteActionItem)
            }
        }
    }
}
