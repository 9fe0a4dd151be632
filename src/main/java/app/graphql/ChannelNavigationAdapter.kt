/*
 * Reads and writes an object whose only key is "channelNavigation", mapping it to
 * ChannelNavigationModel. Both directions wrap ChannelNavigationItemAdapter in the same nullable
 * object adapter, so reading and writing treat the nested value alike.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChannelNavigationAdapter : Adapter<ChannelNavigationModel> {
    /**
     * selectName returns index 0 of this list for "channelNavigation", which is the only branch
     * fromJson handles.
     */
    val responseFields = listOf("channelNavigation")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelNavigationModel {
        var channelNavigation: ChannelNavigationModel.ChannelNavigationData? = null
        // Any result other than 0 ends the loop. If the key never appears, the field stays null,
        // which the model accepts.
        loop@ while (true) {
            when (jsonReader.selectName(responseFields)) {
                0 -> channelNavigation = Adapters.nullable(
                    Adapters.obj(
                        ChannelNavigationItemAdapter,
                        true
                    )
                ).fromJson(jsonReader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChannelNavigationModel(
            channelNavigation = channelNavigation
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelNavigationModel
    ) {
        // Only the field is written here; the enclosing object is opened and closed by the caller.
        jsonWriter.name("channelNavigation")
        Adapters.nullable(Adapters.obj(ChannelNavigationItemAdapter, true))
            .toJson(jsonWriter, customScalarAdapters, value.channelNavigation)
    }
}
