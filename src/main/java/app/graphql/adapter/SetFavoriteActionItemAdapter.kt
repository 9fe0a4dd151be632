package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.queries.SetFavoriteActionItemMutation
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.i0_2
import uh.JsonWriter
import uh.f_2

/**
 * Top-level data of the favorite mutation, holding only "setFavoriteActionItem".
 */
object SetFavoriteActionItemAdapter : Adapter<SetFavoriteActionItemMutation.Data> {

    val RESPONSE_NAMES = e_2.i("setFavoriteActionItem")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): SetFavoriteActionItemMutation.Data {
        var setFavoriteActionItem: SetFavoriteActionItemMutation.SetFavoriteActionItem? = null

        while (true) {
            // The index is the name's position in RESPONSE_NAMES, and any other value ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setFavoriteActionItem = Adapters.b(i0_2(FavoriteActionItemAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No presence check comes first, so an absent field gives Data(null) instead of an error.
        return SetFavoriteActionItemMutation.Data(setFavoriteActionItem)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetFavoriteActionItemMutation.Data
    ) {
        writer.name("setFavoriteActionItem")
        Adapters.b(i0_2(FavoriteActionItemAdapter, true)).toJson(writer, customScalarAdapters, value.setFavoriteActionItem)
    }
}
