/*
 * Reads and writes a LazyContainerNavigation: a required navigationType enum and an optional list
 * of items handled by the adapter imported as TypedComponentAdapter3. fromJson goes to
 * missingField when navigationType is absent and drops null entries from the items list.
 */
package app.graphql

import app.graphql.SearchComponentAdapters.LazyContainerNavigationItem as TypedComponentAdapter3
import com.apollographql.apollo.api.*
import app.components.ContainerNavigationType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object NavigationAdapter3 : Adapter<LazyContainerNavigation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LazyContainerNavigation {
        var navigationType: ContainerNavigationType? = null
        var items: List<LazyContainerNavigation.Item?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_83)) {
                0 -> {
                    // There is no nullable wrapper here, so a JSON null makes nextString()!! throw
                    // instead of falling back to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values fall back to UNKNOWN__
                    navigationType = ContainerNavigationType.entries.find { it.rawValue == rawValue }
                        ?: ContainerNavigationType.UNKNOWN__
                }
                // Both the list and its elements may be null in the JSON, and each element is
                // buffered.
                1 -> items = TypedComponentAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // filterNotNull removes null elements but leaves a null list as null: [a, null, b] becomes
        // [a, b], while an absent items stays null.
        return LazyContainerNavigation(
            navigationType = navigationType ?: missingField(reader, "navigationType"),
            items = items?.filterNotNull(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LazyContainerNavigation,
    ) {
        writer.name("navigationType")
        writer.value(value.navigationType.rawValue)
        writer.name("items")
        // The writer keeps the nullable element wrapper, even though items built by fromJson never
        // contain nulls.
        TypedComponentAdapter3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    private val RESPONSE_NAMES_83: List<String> = listOf(
        "navigationType",
        "items",
    )
}
