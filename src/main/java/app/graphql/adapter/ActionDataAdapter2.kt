/*
 * Converts the channel-page branch of the dynamic page query between JSON and
 * DynamicPageQuery.OnChannelPage. fromJson scans the object for __typename, then passes the same
 * reader to ChannelNavigationAdapter, so the fragment fields come from that one object. toJson
 * writes __typename and then lets ChannelNavigationAdapter append its fields after it.
 */
package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.graphql.ChannelNavigationAdapter
import app.queries.DynamicPageQuery
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonWriter
import uh.f_2

object ActionDataAdapter2 : Adapter<DynamicPageQuery.OnChannelPage> {

    val RESPONSE_NAMES = e_2.i("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): DynamicPageQuery.OnChannelPage {
        var typename: String? = null

        // Each pass handles one name matched against RESPONSE_NAMES. Any result other than index 0
        // ends the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment below reads the same object again
        reader.i()
        val channelNavigation = ChannelNavigationAdapter.read(reader, customScalarAdapters)

        if (typename == null) {
            av.f_2.Q(reader, "__typename")
        }

        return DynamicPageQuery.OnChannelPage(typename, channelNavigation)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DynamicPageQuery.OnChannelPage
    ) {
        writer.name("__typename")
        Adapters.a.toJson(writer, customScalarAdapters, value.typename)
        ChannelNavigationAdapter.responseFields
        ChannelNavigationAdapter.write(writer, customScalarAdapters, value.channelNavigation)
    }
}
