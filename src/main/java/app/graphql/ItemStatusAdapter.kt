/*
 * Converts ContainerNavigationItem to and from JSON for Apollo, with fromJson and toJson
 * delegating to read and write. read takes the object's fields in whatever order they arrive and
 * builds the item once no listed name remains. write emits all five fields in a fixed order, nulls
 * included.
 */
package app.graphql

import com.apollographql.apollo.api.*
object ItemStatusAdapter : com.apollographql.apollo.api.Adapter<ContainerNavigationItem> {
    // Each name's position is the index that read's when branches test, so reordering this list
    // without the branches would put values into the wrong fields.
    val RESPONSE_NAMES: List<String> = listOf("active", "disabled", "objectId", "title", "total")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ContainerNavigationItem = read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ContainerNavigationItem) = write(writer, customScalarAdapters, value)
    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ContainerNavigationItem {
        var active: Boolean? = null
        var disabled: Boolean? = null
        var objectId: String? = null
        var title: String? = null
        var total: Int? = null
        // A name that never appears leaves its variable null. A returned index outside 0 to 4 ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> disabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> objectId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // objectId is the only required field. If it never arrived, missingField, typed Nothing,
        // ends the read with an exception instead of building an item.
        return ContainerNavigationItem(active, disabled, objectId ?: com.apollographql.apollo.api.missingField(reader, "objectId"), title, total)
    }

    // Writes names and values only, never opening or closing an object, so the caller must frame
    // the object around this call.
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ContainerNavigationItem) {
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("disabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.disabled)
        writer.name("objectId")
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("total")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
