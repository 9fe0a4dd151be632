/*
 * Builds ActionItem2 from __typename, collected by a loop over RESPONSE_NAMES, and an actionItem
 * that ComponentAdapter3 reads from the same reader once reader.i() has been called; a writes the
 * two back in that order.
 */
package app.graphql

object TypenameContentAdapter : qh.a_2<ActionItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ActionItem2 {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.i()

        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)

        // This check runs only after ComponentAdapter3 has read, so an object without __typename
        // still goes through the nested read first.
        typeName ?: av.f_2.Q(reader, "__typename")

        return ActionItem2(
                typename = typeName,
                actionItem = actionItem
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ActionItem2) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        // ComponentAdapter3 writes right after the __typename value, with no key for actionItem
        // written here.
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
