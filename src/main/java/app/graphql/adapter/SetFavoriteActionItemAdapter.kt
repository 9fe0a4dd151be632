/*
 * Parses and writes the data of the set-favorite-action-item mutation, whose one field
 * setFavoriteActionItem may be null. The nested object goes to FavoriteActionItemAdapter inside
 * ObjectAdapter with buffering on. FavoriteActionItemAdapter relies on that buffering because it
 * rewinds the reader after reading __typename.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.queries.SetFavoriteActionItemMutation
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object SetFavoriteActionItemAdapter : Adapter<SetFavoriteActionItemMutation.Data> {

    val RESPONSE_NAMES = listOf("setFavoriteActionItem")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): SetFavoriteActionItemMutation.Data {
        var setFavoriteActionItem: SetFavoriteActionItemMutation.SetFavoriteActionItem? = null

        // Any selectName result other than index 0 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setFavoriteActionItem = Adapters.nullable(i0_2(FavoriteActionItemAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField call, so an absent setFavoriteActionItem yields Data with null
        // instead of an error.
        return SetFavoriteActionItemMutation.Data(setFavoriteActionItem)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetFavoriteActionItemMutation.Data
    ) {
        writer.name("setFavoriteActionItem")
        Adapters.nullable(i0_2(FavoriteActionItemAdapter, true)).toJson(writer, customScalarAdapters, value.setFavoriteActionItem)
    }
}
