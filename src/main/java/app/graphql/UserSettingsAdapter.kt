/*
 * Reads and writes an Action2.OnReceiveNotificationsAction as a JSON object with the keys id,
 * title, receiveNotifications and programUrl. Every field is nullable and nothing calls
 * missingField, so fromJson accepts any subset of the keys. An empty object gives an action whose
 * four fields are all null. toJson writes all four keys, null values included.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserSettingsAdapter : Adapter<Action2.OnReceiveNotificationsAction> {
    val fieldNames = listOf(
        "id",
        "title",
        "receiveNotifications",
        "programUrl",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Action2.OnReceiveNotificationsAction {
        var id: String? = null
        var title: String? = null
        var receiveNotifications: Boolean? = null
        var programUrl: String? = null
        while (true) {
            // An index outside 0 to 3 returns straight from inside the loop. The named arguments
            // make the constructor's order, with programUrl before receiveNotifications,
            // independent of the order in fieldNames.
            when (reader.selectName(fieldNames)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> receiveNotifications = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> programUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Action2.OnReceiveNotificationsAction(
                    id = id,
                    title = title,
                    programUrl = programUrl,
                    receiveNotifications = receiveNotifications,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Action2.OnReceiveNotificationsAction,
    ) {
        // Keys are written in fieldNames order, and reading the output back with fromJson gives
        // the same four values.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("receiveNotifications")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.receiveNotifications)
        writer.name("programUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.programUrl)
    }
}
