/*
 * Turns PodcastProgramTile.TrackingData into JSON and back by pairing a __typename read here with
 * ebaTrackingData read by DataPerTriggerAdapter.readData from the same object after a rewind.
 * writeData appends its fields right after __typename in the object the caller has begun, so this
 * adapter never opens or closes an object itself.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TrackingDataAdapter : Adapter<PodcastProgramTile.TrackingData> {
	val RESPONSE_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastProgramTile.TrackingData {
		var typeName: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The fragment fields are read from the start of the same object
		reader.rewind()
		val ebaTrackingData = DataPerTriggerAdapter.readData(reader, customScalarAdapters)

		// __typename is required: when it is absent, missingField throws and no TrackingData is
		// returned.
		return PodcastProgramTile.TrackingData(
			__typename = typeName ?: missingField(reader, "__typename"),
			ebaTrackingData = ebaTrackingData,
		)
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: PodcastProgramTile.TrackingData,
	) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		DataPerTriggerAdapter.writeData(writer, customScalarAdapters, value.ebaTrackingData)
	}
}
