/*
 * Reads an Action2.OnFinishAction from an object whose only relevant key is id, which may be
 * absent or null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ObjectIdAdapter {
    val responseNames = listOf("id")

    fun fromReader(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Action2.OnFinishAction {
        var id: String? = null
        // Stops at the first non-zero selectName result; a repeated id keeps the last value.
        while (reader.selectName(responseNames) == 0) {
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return Action2.OnFinishAction(id = id)
    }
}
