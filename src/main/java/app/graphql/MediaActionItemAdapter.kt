/*
 * Converts an Icon2 to and from JSON by reading __typename itself and handing the same object,
 * after a rewind, to ProgressAdapter3 for the icon field. toJson emits __typename and then lets
 * ProgressAdapter3 add its fields without opening a new object, so the caller must have begun the
 * enclosing object.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.ActionItem2.Icon2

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MediaActionItemAdapter : Adapter<Icon2> {
	val RESPONSE_NAMES = listOf("__typename")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Icon2 {
		var typeName: String? = null
		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// The fragment fields are read from the start of the same object
		reader.rewind()
		val icon = ProgressAdapter3.fromJson(reader, customScalarAdapters)

		// An absent __typename makes missingField throw instead of building an Icon2 with a null
		// typename.
		return Icon2(
			typename = typeName ?: missingField(reader, "__typename"),
			icon = icon,
		)
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: Icon2,
	) {
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		ProgressAdapter3.toJson(writer, customScalarAdapters, value.icon)
	}
}
