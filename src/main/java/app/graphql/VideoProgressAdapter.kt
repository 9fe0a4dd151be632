/*
 * Maps a ProgressInfo to and from a flat JSON object with three fields; unlike the fragment
 * adapters, it reads no __typename and does no rewind, taking each field directly.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object VideoProgressAdapter : Adapter<ProgressInfo> {
	val RESPONSE_NAMES = listOf("progressInSeconds", "durationInSeconds", "completed")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressInfo {
		var progressInSeconds: Int? = null
		var durationInSeconds: Int? = null
		var completed: Boolean? = null
		// A repeated key overwrites the earlier value. For {"completed": true} the loop leaves
		// progressInSeconds and durationInSeconds null and sets completed to true.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> progressInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				1 -> durationInSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
				2 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return ProgressInfo(
			progressInSeconds = progressInSeconds,
			durationInSeconds = durationInSeconds,
			completed = completed ?: missingField(reader, "completed"),
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressInfo) {
		// All three names are always written, with the two counts emitted as JSON null when they
		// are null.
		writer.name("progressInSeconds")
		NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressInSeconds)
		writer.name("durationInSeconds")
		NullableIntAdapter.toJson(writer, customScalarAdapters, value.durationInSeconds)
		writer.name("completed")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
	}
}
