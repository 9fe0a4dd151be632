/*
 * Reads and writes MediaPlayerMetadata.SecondaryMeta, whose typeName comes from the __typename key
 * and whose metaData comes from NumericValueAdapter reading the same object after a rewind.
 * Writing puts __typename first, then NumericValueAdapter.toWriter adds the metaData fields to
 * that same object; no beginObject or endObject is called here, so the caller frames the object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PrimaryMediaMetaAdapter : Adapter<MediaPlayerMetadata.SecondaryMeta> {
	val RESPONSE_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaPlayerMetadata.SecondaryMeta {
		var typeName: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The fragment fields are read from the start of the same object
		reader.rewind()
		val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)

		// A missing __typename throws through missingField rather than returning a value.
		return MediaPlayerMetadata.SecondaryMeta(
			typeName = typeName ?: missingField(reader, "__typename"),
			metaData = metaData,
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaPlayerMetadata.SecondaryMeta) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

		NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
	}
}
