package app.graphql

import app.media.f_2
import app.components.ClientDrivenActionKind
import qh.Adapter
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

object ActionTypeAdapter: Adapter<Action2.OnClientDrivenAction> {
    val fieldNames = listOf("clientDrivenActionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action2.OnClientDrivenAction {
        var clientDrivenActionType: ClientDrivenActionKind? = null
        while (reader.selectName(fieldNames) == 0) {
            // A JSON null here fails at !! instead of reaching the UNKNOWN__ default.
            val clientDrivenActionTypeValue = reader.nextString()!!
            // A string matching no rawValue in ClientDrivenActionKind becomes UNKNOWN__, so
            // unlisted values parse. An absent key still goes to f_2.Q.
            clientDrivenActionType = ClientDrivenActionKind.entries.firstOrNull { it.rawValue == clientDrivenActionTypeValue }
                ?: ClientDrivenActionKind.UNKNOWN__
        }
        return Action2.OnClientDrivenAction(
            clientDrivenActionType = clientDrivenActionType ?: f_2.Q(reader, "clientDrivenActionType")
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
