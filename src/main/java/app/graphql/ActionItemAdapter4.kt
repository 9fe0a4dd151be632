/*
 * Reads and writes a Paginated value as one JSON object: the __typename field is picked out first,
 * then the reader is rewound so PageConnectionAdapter2 reads its fragment fields from the same
 * object. Writing mirrors this, __typename then the page connection fields, both going into an
 * object the caller has already opened.
 */
package app.graphql

import app.graphql.PagingData.Paginated

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ActionItemAdapter4 : Adapter<Paginated> {
	val RESPONSE_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Paginated {
		var typeName: String? = null
		// The loop ends once selectName returns anything other than 0; a repeated __typename key
		// overwrites the earlier value.
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The fragment fields are read from the start of the same object
		reader.rewind()
		val paginatedListItems = PageConnectionAdapter2.readPageConnection(reader, customScalarAdapters)

		return Paginated(
			__typename = typeName ?: missingField(reader, "__typename"),
			paginatedListItems = paginatedListItems,
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Paginated) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
		PageConnectionAdapter2.writePageConnection(writer, customScalarAdapters, value.paginatedListItems)
	}
}
