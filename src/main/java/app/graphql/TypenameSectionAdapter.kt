package app.graphql

/**
 * Builds SectionActionItem from __typename, collected by a loop over RESPONSE_NAMES, and an
 * actionItem read by ComponentAdapter3, the same nested adapter TypenameContentAdapter uses, once
 * reader.i() has been called.
 */
object TypenameSectionAdapter : qh.a_2<SectionActionItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): SectionActionItem {
        var typeName: String? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.i()

        val actionItem = ComponentAdapter3.fromJson(reader, customScalarAdapters)

        // This check runs only after ComponentAdapter3 has read, so an object without __typename
        // still goes through the nested read first.
        typeName ?: av.f_2.Q(reader, "__typename")

        return SectionActionItem(
                typeName = typeName,
                actionItem = actionItem
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: SectionActionItem) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typeName)
        // ComponentAdapter3 writes right after the typeName value, with no key for actionItem
        // written here.
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
