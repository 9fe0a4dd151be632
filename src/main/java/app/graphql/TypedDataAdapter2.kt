package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TypedDataAdapter : a_2<TypedItemData.ActionItem> {

    override fun a(writer: g_2, customScalarAdapters: w_2, value: TypedItemData.ActionItem) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.__typename)
        // The action item's fields go into the same object after __typename, with no nested key.
        ComponentAdapter.toJson(writer, customScalarAdapters, value.actionItem)
    }
    override fun b(
        reader: f_2,
        customScalarAdapters: w_2
    ): TypedItemData.ActionItem {
        // Only __typename is taken in this pass; any u1 result other than 0 ends the loop.
        var typeName : String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the whole object again
        reader.i()
        val actionItem = ComponentAdapter.fromJson(reader, customScalarAdapters)
        // Q is reached only when __typename was not seen before the loop stopped.
        return TypedItemData.ActionItem(
            __typename = typeName
                ?: av.f_2.Q(reader, "__typename"),
            actionItem = actionItem
        )
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
