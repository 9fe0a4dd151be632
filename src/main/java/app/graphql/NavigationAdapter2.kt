/*
 * Apollo adapter for ContainerNavigationNested, which needs a navigationType and may carry a list
 * of items decoded by ComponentListAdapter2. fromJson maps the type string onto the enum and drops
 * null list entries; toJson writes both keys back.
 */
package app.graphql

import app.components.ContainerNavigationType
import app.graphql.ContainerNavigationNested.Item as ComponentListItem2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2

object NavigationAdapter2 : a_2<ContainerNavigationNested> {
    private val FIELD_NAMES = listOf("navigationType", "items")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): ContainerNavigationNested {
        var navigationType: ContainerNavigationType? = null
        var items: List<ComponentListItem2?>? = null
        while (true) when (reader.selectName(FIELD_NAMES)) {
            // The string is matched against each entry's rawValue; an unmatched string becomes
            // UNKNOWN__ instead of failing, and the original text is lost, so toJson later writes
            // UNKNOWN__'s rawValue.
            0 -> navigationType = reader.nextString()!!.let { rawValue ->
                ContainerNavigationType.entries.find { it.rawValue == rawValue } ?: ContainerNavigationType.UNKNOWN__
            }
            1 -> items = i0_2(ComponentListAdapter2, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
        }
        if (navigationType == null) {
            // reports the missing required field and throws
            com.apollographql.apollo.api.missingField(reader, "navigationType")
        }
        return ContainerNavigationNested(
            navigationType = navigationType,
            items = items?.filterNotNull()
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: w_2,
        value: ContainerNavigationNested,
    ) {
        writer.name("navigationType")
        writer.value(value.navigationType.rawValue)
        writer.name("items")
        i0_2(ComponentListAdapter2, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
