/*
 * Builds EpgPageQuery.TrackingData from one object. It reads __typename, then rewinds so that
 * DataPerTriggerAdapter.readData can read the same object as ebaTrackingData. toJson writes
 * __typename and lets writeData add its fields to that same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.DataPerTriggerAdapter
import app.queries.EpgPageQuery

object TypenameOnlyAdapter : com.apollographql.apollo.api.Adapter<EpgPageQuery.TrackingData> {
    val TYPENAME_FIELD_NAMES = listOf<String>(
        "__typename",
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): EpgPageQuery.TrackingData {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has already consumed the object, so the rewind is required; readData runs for
        // every typename, since there is no type test here.
        reader.rewind()
        val eba1 = DataPerTriggerAdapter.readData(reader, customScalarAdapters)
        // missingField for __typename runs only after readData has finished, so a missing typename
        // is reported after the fragment has been read.
        return EpgPageQuery.TrackingData(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            ebaTrackingData = eba1
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: EpgPageQuery.TrackingData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
    }
}
