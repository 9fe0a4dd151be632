/*
 * Handles the Action2 variant that carries nothing beyond its __typename, converting between that
 * single field and Action.OnNoAction, where Action is the import alias of app.graphql.Action2.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.Action2 as Action

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameOnlyAdapter : Adapter<Action.OnNoAction> {
    val responseNames = listOf("__typename")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action.OnNoAction {
        var typename : String? = null

        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        return Action.OnNoAction(typename)
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Action.OnNoAction) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action.OnNoAction =
        read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Action.OnNoAction) =
        write(writer, customScalarAdapters, value)
}
