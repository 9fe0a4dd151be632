/*
 * Apollo adapter mapping the four optional strings of Action2.OnShareAction to and from JSON:
 * fromJson takes whichever fields appear, in any order, and toJson writes all four in a fixed
 * order.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2

object DialogFieldsAdapter : a_2<Action2.OnShareAction> {
    private val FIELD_NAMES = listOf("title", "dialogTitle", "url", "message")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Action2.OnShareAction {
        var title: String? = null
        var dialogTitle: String? = null
        var url: String? = null
        var message: String? = null
        // selectName gives the field's index in FIELD_NAMES; any other result builds the object
        // straight from the loop, so fields never seen stay null and no field is required.
        while (true) when (reader.selectName(FIELD_NAMES)) {
            // If a key repeats, the later value overwrites the earlier one.
            0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> dialogTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> return Action2.OnShareAction(
                title = title,
                dialogTitle = dialogTitle,
                url = url,
                message = message
            )
        }
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: w_2,
        value: Action2.OnShareAction,
    ) {
        // All four keys are written even when a value is null, giving a JSON null instead of an
        // omitted key.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("dialogTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dialogTitle)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
