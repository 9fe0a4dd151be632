/*
 * Maps the setFavoriteActionItem result object to
 * SetFavoriteActionItemMutation.SetFavoriteActionItem and back, combining its __typename with
 * fields read by ComponentAdapter3. fromJson needs a reader that can rewind, because after the
 * __typename scan it goes back to the object's start for ComponentAdapter3.
 * SetFavoriteActionItemAdapter supplies this by wrapping this adapter in ObjectAdapter with
 * buffering on.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.graphql.ComponentAdapter3
import app.queries.SetFavoriteActionItemMutation
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object FavoriteActionItemAdapter : Adapter<SetFavoriteActionItemMutation.SetFavoriteActionItem> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): SetFavoriteActionItemMutation.SetFavoriteActionItem {
        var typename: String? = null

        // Only index 0 is handled, and any other result from selectName ends the loop. typename
        // stays null if the name never matched.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment below reads the same object again
        reader.rewind()
        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }

        return SetFavoriteActionItemMutation.SetFavoriteActionItem(typename, actionItem)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetFavoriteActionItemMutation.SetFavoriteActionItem
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ComponentAdapter3.responseNames
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
