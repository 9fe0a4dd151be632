/*
 * Reads and writes a ContainerNavigation2.Component whose JSON object holds __typename plus fields
 * owned by ContentItemAdapter2. Reading takes two passes over one object: the first picks out
 * __typename, and after a rewind the second hands the whole object to ContentItemAdapter2.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

internal object WrapperAdapter : a_2<ContainerNavigation2.Component> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): ContainerNavigation2.Component {
        var typename: String? = null
        // Only __typename is selected here. The loop stops at the first selectName result other
        // than 0, which leaves the remaining fields for the second pass.
        while (true) {
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object again
        reader.rewind()
        // Depends on the rewind above; without it the nested adapter would start where the loop
        // stopped and could miss fields.
        val dynamicPageComponentsWithNestedContainerNavigation = ContentItemAdapter2.fromJson(reader, customScalarAdapters)
        // If __typename is absent, missingField throws, so the result never lacks a type name.
        return ContainerNavigation2.Component(typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), dynamicPageComponentsWithNestedContainerNavigation)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: ContainerNavigation2.Component) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The nested adapter writes its fields beside __typename in the current object, giving one
        // flat object that matches the read.
        ContentItemAdapter2.toJson(writer, customScalarAdapters, value.dynamicPageComponentsWithNestedContainerNavigation)
    }

    /**
     * Index 0 here is the value the when branch above matches.
     */
    val TYPENAME_NAMES = listOf("__typename")
}
