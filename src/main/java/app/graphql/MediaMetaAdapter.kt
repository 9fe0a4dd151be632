/*
 * Serializes IndexMeta in two parts over one JSON object: __typename is handled here, and the
 * metaData fragment is handled by NumericValueAdapter after the reader is rewound to the object's
 * start. On output both parts go into the same object, which the caller opens and closes.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MediaMetaAdapter : Adapter<IndexMeta> {
	val RESPONSE_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IndexMeta {
		var typeName: String? = null
		// A second __typename key replaces the first; the loop exits as soon as selectName gives a
		// value other than 0.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The fragment fields are read from the start of the same object
		reader.rewind()
		val metaData = NumericValueAdapter.fromReader(reader, customScalarAdapters)

		return IndexMeta(
			typename = typeName ?: missingField(reader, "__typename"),
			metaData = metaData,
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IndexMeta) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		NumericValueAdapter.toWriter(writer, customScalarAdapters, value.metaData)
	}
}
