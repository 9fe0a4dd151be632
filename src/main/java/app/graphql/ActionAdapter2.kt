/*
 * Converts a ContainerNavigationNested.Component to and from Apollo JSON in two parts: the
 * __typename field, handled here, and the remaining fields, which ContentUnionAdapter reads and
 * writes. fromJson reads __typename, rewinds the reader and has ContentUnionAdapter parse the same
 * object again from its start. It fails through missingField if __typename never appears.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ActionAdapter2 : Adapter<ContainerNavigationNested.Component> {
    val responseNames =
        listOf("__typename")


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerNavigationNested.Component) {
		value as ContainerNavigationNested.Component
		writer.name("__typename")
		StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		ContentUnionAdapter.RESPONSE_NAMES
		ContentUnionAdapter.toJson(writer, customScalarAdapters, value.dynamicPageComponentsWithoutContainerNavigation)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerNavigationNested.Component {

		var typename: String? = null

		while (true) {
            // selectName returns the index of a name in responseNames, so the loop ends at the
            // first field other than __typename.
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
        }

		// The loop has already consumed part of the object, so the reader must go back before
		// ContentUnionAdapter reads its own fields.
		reader.rewind()
		val dynamicPageComponentsWithoutContainerNavigation = ContentUnionAdapter.fromJson(reader, customScalarAdapters)

		if (typename == null) missingField(reader, "__typename")

		return ContainerNavigationNested.Component(
			__typename = typename,
			dynamicPageComponentsWithoutContainerNavigation = dynamicPageComponentsWithoutContainerNavigation
		)
	}
}
