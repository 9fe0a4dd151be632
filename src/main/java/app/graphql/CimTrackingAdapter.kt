/*
 * Handles a MediaPlayerData.CimMediaTrackingDataRef by reading __typename itself and handing every
 * other field of the same JSON object to OverridesAdapter, whose result becomes
 * cimMediaTrackingData.
 */
package app.graphql

import com.apollographql.apollo.api.*


object CimTrackingAdapter: com.apollographql.apollo.api.Adapter<MediaPlayerData.CimMediaTrackingDataRef> {
    @JvmField
    val TYPENAME_FIELDS: List<String> = listOf("__typename")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: MediaPlayerData.CimMediaTrackingDataRef) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        OverridesAdapter.RESPONSE_NAMES
        // OverridesAdapter is called on the same writer right after __typename, with no
        // beginObject around it, so its keys land in this object.
        OverridesAdapter.toJson(writer, customScalarAdapters, value.cimMediaTrackingData)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): MediaPlayerData.CimMediaTrackingDataRef {
        var typename: String? = null
        // Against a one-name list, selectName skips other keys, so the loop finds __typename
        // wherever it sits.
        while(reader.selectName(TYPENAME_FIELDS) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns to the object's start so OverridesAdapter sees every key; the reader
        // must support rewind.
        reader.rewind()
        val item0 = OverridesAdapter.fromJson(reader, customScalarAdapters)
        return MediaPlayerData.CimMediaTrackingDataRef(typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), item0)
    }
}
