package app.graphql

/**
 * Reads __typename, then the ActionAdapter fields into one ContentTileAction. The writer emits
 * them in the same order.
 */
object TypenameLinkAdapter : qh.a_2<ContentTileAction> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ContentTileAction {
        var typeName: String? = null

        loop@ while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typeName = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Runs after the __typename loop and before ActionAdapter reads. Keep this order.
        reader.i()

        val action = ActionAdapter.fromJson(reader, customScalarAdapters)

        // The result is unused. av.f_2.Q is reached only when __typename was never read.
        typeName ?: av.f_2.Q(reader, "__typename")

        return ContentTileAction(
                typename = typeName,
                action = action
        )
    }

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ContentTileAction) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        ActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}
