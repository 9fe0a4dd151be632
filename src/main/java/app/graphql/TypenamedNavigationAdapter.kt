/*
 * Reads StoryPlayer.TrackingData from one JSON object in two passes: the loop picks out the
 * required __typename, then the reader is rewound so CommonAdapters.readData can read the whole
 * object again for ebaTrackingData. Writing puts __typename first and lets
 * CommonAdapters.writeData add its fields to the same object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TypenamedNavigationAdapter : a_2<StoryPlayer.TrackingData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): StoryPlayer.TrackingData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        // Read from the same reader after the loop and reader.rewind(), not inside the loop.
        val ebaTrackingData = CommonAdapters.readData(reader, customScalarAdapters)
        // __typename is checked only after readData has run, so a missing key fails through
        // missingField after the second pass rather than before it.
        return StoryPlayer.TrackingData(
                __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                ebaTrackingData = ebaTrackingData
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: StoryPlayer.TrackingData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CommonAdapters.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
