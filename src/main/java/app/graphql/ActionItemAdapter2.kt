/*
 * Converts a menu item between its JSON object form and OnePlayerMenuItem, with toJson and
 * fromJson using the same seven keys. fromJson fills one local per key as selectName reports that
 * key's index, then builds the item once the loop ends. toJson writes every key in fieldNames
 * order, nulls included. The action and icons values go to TypenameActionAdapter and
 * ContainerWrapperAdapter through ObjectAdapter, so the nested objects are opened and closed
 * around those adapters here.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ActionItemAdapter2 : Adapter<OnePlayerMenuItem> {
    /**
     * Each position in this list is the matching case number in fromJson, so reordering or
     * inserting a name must be matched there.
     */
    val fieldNames = listOf(
        "id",
        "title",
        "active",
        "shouldOpen",
        "componentId",
        "action",
        "icons"
    )

    /** The fragment's field names (the same list under the name ComponentsContainerAdapter reads). */
    val responseNames: List<String> get() = fieldNames

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnePlayerMenuItem
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("shouldOpen")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldOpen)
        writer.name("componentId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.componentId)
        writer.name("action")
        // nullable() lets a null action be written as a JSON null instead of a nested object.
        ObjectAdapter(TypenameActionAdapter, true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.action)
        writer.name("icons")
        // list() writes an array of objects, and the outer nullable() allows the whole list to be
        // null, while single entries must not be null.
        ObjectAdapter(ContainerWrapperAdapter, true)
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.icons)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnePlayerMenuItem {
        var id: String? = null
        var title: String? = null
        var active: Boolean? = null
        var shouldOpen: Boolean? = null
        var componentId: String? = null
        var action: OnePlayerMenuItem.Action2? = null
        var icons: List<OnePlayerMenuItem.Icon2>? = null
        // A key that appears twice overwrites the earlier value, because each case only reassigns
        // its local. The loop ends when selectName returns an index outside 0 to 6.
        while (true) {
            when(reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> shouldOpen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> componentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> action =
                    ObjectAdapter(TypenameActionAdapter, true).nullable().fromJson(reader, customScalarAdapters)

                6 -> icons = ObjectAdapter(ContainerWrapperAdapter, true)
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only id is required. For {"id":"a","title":null} the result has id "a" and every other
        // field null, while a missing id goes to missingField, which raises an error.
        return OnePlayerMenuItem(
            id = id ?: missingField(reader, "id"),
            title = title,
            active = active,
            shouldOpen = shouldOpen,
            componentId = componentId,
            action = action,
            icons = icons
        )
    }
}
