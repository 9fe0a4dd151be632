/*
 * Converts the client-driven action fragment between JSON and Action2.OnClientDrivenAction,
 * carrying its one enum field as the enum's raw string. Reading maps the string onto
 * ClientDrivenActionKind, and writing emits rawValue back, so a known kind round-trips unchanged.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ClientDrivenActionKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ActionTypeAdapter: Adapter<Action2.OnClientDrivenAction> {
    val fieldNames = listOf("clientDrivenActionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action2.OnClientDrivenAction {
        var clientDrivenActionType: ClientDrivenActionKind? = null
        while (reader.selectName(fieldNames) == 0) {
            val clientDrivenActionTypeValue = reader.nextString()!!
            // Matches on rawValue, not on the enum name. A string that no entry has, such as
            // "foo", becomes UNKNOWN__ instead of failing.
            clientDrivenActionType = ClientDrivenActionKind.entries.firstOrNull { it.rawValue == clientDrivenActionTypeValue }
                ?: ClientDrivenActionKind.UNKNOWN__
        }
        // An absent field goes to missingField rather than getting a default.
        return Action2.OnClientDrivenAction(
            clientDrivenActionType = clientDrivenActionType ?: missingField(reader, "clientDrivenActionType")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Action2.OnClientDrivenAction
    ) {
        writer.name("clientDrivenActionType")
        writer.value(value.clientDrivenActionType.rawValue)
    }
}
