/*
 * Converts between JSON and ElectronicProgramGuideSchedule2 in both directions. fromJson gathers
 * six fields by name into locals in any arrival order and builds the object only after the loop
 * ends, with componentType as the sole required field. toJson writes the same six names in list
 * order. Neither method opens or closes the JSON object, so the caller must do it, as
 * ObjectAdapter does for the nested objects here.
 */
package app.graphql

import app.components.ComponentType
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ComponentAdapter : Adapter<ElectronicProgramGuideSchedule2> {

    /**
     * Order matters, because selectName returns a position in this list and the when branches in
     * fromJson match those positions as 0 to 5.
     */
    val RESPONSE_NAMES = listOf(
        "title",
        "expires",
        "componentType",
        "current",
        "previous",
        "next",
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElectronicProgramGuideSchedule2 {
        var title: String? = null
        var expires: Any? = null
        var componentType: ComponentType? = null
        var current: ElectronicProgramGuideSchedule2.Current? = null
        var previous: ElectronicProgramGuideSchedule2.Previous? = null
        var next: ElectronicProgramGuideSchedule2.Next? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expires = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // A raw string that matches no ComponentType.rawValue becomes UNKNOWN__ instead of
                // failing. A null from nextString fails at the !! instead.
                2 -> componentType = reader.nextString()!!.let { rawValue -> ComponentType.entries.find { it.rawValue == rawValue } ?: ComponentType.UNKNOWN__ }
                // The true flag makes ObjectAdapter buffer the nested object before NodeAdapter
                // reads it.
                3 -> current = Adapters.nullable(ObjectAdapter(NodeAdapter, true)).fromJson(reader, customScalarAdapters)
                4 -> previous = Adapters.nullable(ObjectAdapter(PaginatedTileListAdapter2, true)).fromJson(reader, customScalarAdapters)
                5 -> next = Adapters.nullable(ObjectAdapter(PaginatedTileListAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any other field may be absent and stay null. Without componentType, parsing ends in an
        // exception and no partly filled object is returned.
        if(componentType == null){
            missingField(reader, "componentType")
            throw NullPointerException()
        }

        return ElectronicProgramGuideSchedule2(
            title = title,
            expires = expires,
            componentType = componentType,
            current = current,
            previous = previous,
            next = next
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElectronicProgramGuideSchedule2) {
        // Null values are still written, so all six names appear in the output every time.
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("expires")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expires)

        writer.name("componentType")
        writer.value(value.componentType.rawValue)

        writer.name("current")
        Adapters.nullable(ObjectAdapter(NodeAdapter, true)).toJson(writer, customScalarAdapters, value.current)

        writer.name("previous")
        Adapters.nullable(ObjectAdapter(PaginatedTileListAdapter2, true)).toJson(writer, customScalarAdapters, value.previous)

        writer.name("next")
        Adapters.nullable(ObjectAdapter(PaginatedTileListAdapter, true)).toJson(writer, customScalarAdapters, value.next)
    }
}
