package app.graphql

import app.media.f_2
import qh.Adapter
import qh.CustomScalarAdapters
import qh.NullableStringAdapter
import qh.StringAdapter
import qh.list
import uh.JsonReader
import uh.JsonWriter

object OptionGroupAdapter: Adapter<SearchAction.Facet> {

    val fieldNames = listOf("name", "values")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchAction.Facet) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("values")
        // values may hold null entries, for example ["a", null], but the list itself is required.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.values)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchAction.Facet {
        var name: String? = null
        var values: List<String?>? = null

        while (true) {
            // Fields may arrive in any order, and a repeated name keeps the last value read.
            when (reader.selectName(fieldNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> values = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both name and values are required, and a missing key goes to f_2.Q with its name.
        return SearchAction.Facet(
            name = name ?: f_2.Q(reader, "name"),
            values = values ?: f_2.Q(reader, "values")
        )
    }
}
