/*
 * Converts between JSON and ContainerNavigation2, which has a required navigationType and an
 * optional list of items. fromJson fills both from the object's names in any order, then fails if
 * navigationType never arrived. toJson writes both names back in that order. Each list element
 * goes to ComponentListAdapter through a buffered ObjectAdapter. The imports rename
 * ContainerNavigationType and ContainerNavigation2.Item as NavigationType and ComponentList.
 */
package app.graphql

import app.components.ContainerNavigationType as NavigationType
import app.graphql.ContainerNavigation2.Item as ComponentList
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NavigationAdapter : Adapter<ContainerNavigation2> {

    val RESPONSE_NAMES = listOf(
        "navigationType",
        "items",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerNavigation2 {
        var navigationType: NavigationType? = null
        var items: List<ComponentList?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A raw string with no matching rawValue becomes UNKNOWN__, so an unrecognised
                // value still parses.
                0 -> navigationType = reader.nextString()!!.let { rawValue -> NavigationType.entries.find { it.rawValue == rawValue } ?: NavigationType.UNKNOWN__ }
                // Both the list and each element may be null. For example, "items": [{...}, null]
                // gives a two-element list whose second entry is null, and a missing items key
                // leaves items null.
                1 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ComponentListAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if(navigationType == null){
            missingField(reader, "navigationType")
            throw NullPointerException()
        }

        return ContainerNavigation2(
            navigationType = navigationType,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerNavigation2) {
        writer.name("navigationType")
        writer.value(value.navigationType.rawValue)

        writer.name("items")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ComponentListAdapter, true)))).toJson(writer, customScalarAdapters, value.items)
    }
}
