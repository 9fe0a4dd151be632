package app.graphql

import app.media.f_2
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Holds the component fragments through ItemAdapter2, which makes its own __typename decisions on
 * the same object.
 */
object ContainerAdapter2 : Adapter<PaginatedComponentsData.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PaginatedComponentsData.Data {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        // ItemAdapter2 reads __typename again from this object and fails its check when it is
        // missing, so that failure comes before the f_2.Q fallback below.
        val components = ItemAdapter2.fromJson(reader, customScalarAdapters)

        return PaginatedComponentsData.Data(
            __typename = __typename ?: f_2.Q(reader, "__typename"),
            components = components
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaginatedComponentsData.Data
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ItemAdapter2.toJson(writer, customScalarAdapters, value.components)
    }

    private val typenameFields =
        listOf("__typename")
}
