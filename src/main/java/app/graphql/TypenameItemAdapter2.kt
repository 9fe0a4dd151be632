/*
 * Builds ActionItem2.Action2 from an object's __typename and an action that ActionAdapter reads
 * from the same object after a rewind; toJson writes both back in that order.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.ActionItem2.Action2

object TypenameItemAdapter2 : com.apollographql.apollo.api.Adapter<Action2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Action2 {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Moves the reader back to the start of the current object, so ActionAdapter sees all of
        // its fields rather than only what follows __typename.
        reader.rewind()

        val action = ActionAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws on a missing __typename, and this smart-casts typeName to String for
        // the constructor; it runs after ActionAdapter has read.
        typeName ?: com.apollographql.apollo.api.missingField(reader, "__typename")

        return Action2(
                typename = typeName,
                action = action
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Action2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // ActionAdapter writes into the same writer right after __typename, adding no key for
        // action.
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}
