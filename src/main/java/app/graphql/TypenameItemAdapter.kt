/*
 * Reads and writes ProgramTile.ActionItem as one JSON object made of a __typename field plus the
 * fields ComponentAdapter handles; the Adapter<Any> typing leaves toJson to cast its argument.
 */
package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object TypenameItemAdapter : Adapter<Any> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : ProgramTile.ActionItem {
        var typename : String? = null

        while(true) {
            when(reader.selectName(TypenameItemAdapter.responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        reader.i()
        // ComponentAdapter reads the component fields from the same reader once __typename has
        // been taken.
        val actionItem = ComponentAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            av.f_2.Q(reader, "__typename")
        }
        return ProgramTile.ActionItem(typename, actionItem)

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Passing anything other than a ProgramTile.ActionItem throws ClassCastException here.
        value as ProgramTile.ActionItem
        writer.M1("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ComponentAdapter.toJson(writer, customScalarAdapters, value.actionItem)

    }
}
