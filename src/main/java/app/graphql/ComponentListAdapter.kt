/*
 * Converts a ContainerNavigation2.Item to and from JSON. The object carries its own __typename and
 * components fields plus the fields of a fragment handled by ItemStatusAdapter. Writing emits both
 * sets into one object. Reading collects the two own fields, rewinds, and then lets
 * ItemStatusAdapter parse the same object from its start, so the fragment sees every field.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.ContainerNavigation2.Component as Wrapper

object ComponentListAdapter : com.apollographql.apollo.api.Adapter<ContainerNavigation2.Item> {
    val RESPONSE_NAMES = listOf("__typename", "components")
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ContainerNavigation2.Item) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("components")
        // Components may be null as a whole, and each entry may also be null; the true flag
        // buffers each element object.
        com.apollographql.apollo.api.ObjectAdapter(WrapperAdapter, true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.components)
        ItemStatusAdapter.apply {
            write(writer, customScalarAdapters, value.containerNavigationItem)
        }
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ContainerNavigation2.Item {
        var typename: String? = null
        var components:List<Wrapper?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> components = com.apollographql.apollo.api.ObjectAdapter(WrapperAdapter, true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.rewind()

        val containerNavigationItem = ItemStatusAdapter.read(reader, customScalarAdapters)

        // This check runs only after the fragment read, so an object without __typename still
        // passes through ItemStatusAdapter before missingField stops the parse.
        if (typename == null) com.apollographql.apollo.api.missingField(reader, "__typename")


        return ContainerNavigation2.Item(typename, components, containerNavigationItem)
    }
}
