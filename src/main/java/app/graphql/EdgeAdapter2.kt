package app.graphql

object EdgeAdapter2: qh.a_2<ListEdge> {
    @JvmField
    val FIELD_NAMES = listOf("cursor","node")
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ListEdge = read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ListEdge) = write(writer, customScalarAdapters,value)

    @JvmStatic
    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): ListEdge {
        var cursor: String? = null
        var node: ListEdge.Node? = null
        while(true) {
            when (reader.u1(FIELD_NAMES)) {
                0 -> cursor = qh.b_2.f.b(reader, customScalarAdapters)
                // Node goes through TypenameAdapter with true, the same chain write uses.
                1 -> node = qh.b_2.b(qh.i0_2(TypenameAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither cursor nor node is checked, so an edge may carry both as null.
        return ListEdge(cursor, node)
    }

	@Suppress("unused")
	@JvmStatic
	fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ListEdge) {
		writer.M1("cursor")
		qh.b_2.f.a(writer, customScalarAdapters, value.cursor)
		writer.M1("node")
		qh.b_2.b(qh.i0_2(TypenameAdapter, true)).a(writer, customScalarAdapters, value.node)
	}
}
