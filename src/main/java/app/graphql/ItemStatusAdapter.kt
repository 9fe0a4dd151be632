package app.graphql

object ItemStatusAdapter : qh.a_2<ContainerNavigationItem> {
    val RESPONSE_NAMES: List<String> = listOf("active", "disabled", "objectId", "title", "total")
    /**
     * Both interface methods only delegate to read and write, which can also be called directly.
     */
    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ContainerNavigationItem = read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ContainerNavigationItem) = write(writer, customScalarAdapters, value)
    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): ContainerNavigationItem {
        var active: Boolean? = null
        var disabled: Boolean? = null
        var objectId: String? = null
        var title: String? = null
        var total: Int? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so that list's order must not change
            // without renumbering here. Any other index stops reading.
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> active = qh.b_2.h.b(reader, customScalarAdapters)
                1 -> disabled = qh.b_2.h.b(reader, customScalarAdapters)
                2 -> objectId = qh.b_2.a.b(reader, customScalarAdapters)
                3 -> title = qh.b_2.f.b(reader, customScalarAdapters)
                4 -> total = qh.b_2.g.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // objectId is the only required field. When it was never read, av.f_2.Q is called rather
        // than passing null on.
        return ContainerNavigationItem(active, disabled, objectId ?: av.f_2.Q(reader, "objectId"), title, total)
    }

    fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ContainerNavigationItem) {
        writer.M1("active")
        qh.b_2.h.a(writer, customScalarAdapters, value.active)
        writer.M1("disabled")
        qh.b_2.h.a(writer, customScalarAdapters, value.disabled)
        writer.M1("objectId")
        qh.b_2.a.a(writer, customScalarAdapters, value.objectId)
        writer.M1("title")
        qh.b_2.f.a(writer, customScalarAdapters, value.title)
        writer.M1("total")
        qh.b_2.g.a(writer, customScalarAdapters, value.total)
    }
}
