/*
 * Builds Button2.ButtonAction from a JSON object. It reads __typename, rewinds to the object's
 * start, and lets ActionAdapter read the whole object again as the action fragment. __typename is
 * the only required name, and its absence raises an exception only after the fragment has been
 * read. toJson writes __typename first, then ActionAdapter's fields flat into the same object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameWrappedItemAdapter : Adapter<Button2.ButtonAction> {

    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Button2.ButtonAction {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only __typename is taken on this pass. The fields the action needs are left for
                // ActionAdapter's pass after the rewind.
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, starting over
        val action = ActionAdapter.fromJson(reader.apply { rewind() }, customScalarAdapters)

        if(__typename == null){
            missingField(reader, "__typename")
            throw NullPointerException()
        }

        return Button2.ButtonAction(
            __typename = __typename,
            action = action
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Button2.ButtonAction) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}
