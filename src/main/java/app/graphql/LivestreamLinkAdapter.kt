/*
 * Reads and writes the single optional livestreamPageLink field of CarItem.OnLiveListenAction,
 * used here under the alias CarItem2.
 */
package app.graphql

import app.graphql.CarItem as CarItem2

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LivestreamLinkAdapter : Adapter<CarItem2.OnLiveListenAction> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CarItem2.OnLiveListenAction {
        var livestreamPageLink: String? = null
        // With one known name, the loop reads the link if it is present and stops at the first
        // name that has no branch; a missing or null link leaves the field null instead of
        // failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_34)) {
                0 -> livestreamPageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CarItem2.OnLiveListenAction(
            livestreamPageLink = livestreamPageLink,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarItem2.OnLiveListenAction,
    ) {
        // The name is written even when the link is null.
        writer.name("livestreamPageLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.livestreamPageLink)
    }

    private val RESPONSE_NAMES_34: List<String> = listOf(
        "livestreamPageLink",
    )
}
