/*
 * Converts the OnLiveListenAction part of OnePlayerDataQuery between JSON and its single required
 * integer, channelCode. fromJson collects the field by name and rejects an object that lacks it,
 * and toJson writes it back with the plain IntAdapter.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.OnePlayerDataQuery

object ChannelCodeAdapter : Adapter<OnePlayerDataQuery.OnLiveListenAction> {
    val RESPONSE_NAMES = listOf("channelCode")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerDataQuery.OnLiveListenAction {

        var channelCode: Int? = null
        // Each pass reads one name. selectName returns 0 for channelCode and any other value ends
        // the loop, so channelCode stays null if it never appeared.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> channelCode = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Unlike the nullable fields in the other adapters here, channelCode is required: when the
        // loop ends without it, missingField reports the absent name through the reader.
        if (channelCode == null) {
            missingField(reader, "channelCode")
        }
        return OnePlayerDataQuery.OnLiveListenAction(channelCode)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerDataQuery.OnLiveListenAction
    ) {
        writer.name("channelCode")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.channelCode)
    }

}
