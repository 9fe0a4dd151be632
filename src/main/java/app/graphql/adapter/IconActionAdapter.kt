/*
 * Converts OnePlayerDataQuery.MenuLivestream to and from JSON as a __typename plus the fields that
 * ItemCollectionAdapter handles. fromJson first scans for __typename and then gives the reader to
 * ItemCollectionAdapter.fromReader, so both values are drawn from one object. toJson writes
 * __typename and then lets ItemCollectionAdapter.writeTo add its fields after it.
 */
package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.graphql.ItemCollectionAdapter
import app.queries.OnePlayerDataQuery
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonWriter
import uh.f_2

object IconActionAdapter : Adapter<OnePlayerDataQuery.MenuLivestream> {

    val RESPONSE_NAMES = e_2.i("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerDataQuery.MenuLivestream {
        var typename: String? = null

        // Only index 0 from selectName is handled, and any other result ends the loop. typename
        // stays null if the name was never matched.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment below reads the same object again
        reader.i()
        val onePlayerMenu = ItemCollectionAdapter.fromReader(reader, customScalarAdapters)

        if (typename == null) {
            av.f_2.Q(reader, "__typename")
        }

        return OnePlayerDataQuery.MenuLivestream(typename, onePlayerMenu)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerDataQuery.MenuLivestream
    ) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        ItemCollectionAdapter.responseNames
        ItemCollectionAdapter.writeTo(writer, customScalarAdapters, value.onePlayerMenu)
    }
}
