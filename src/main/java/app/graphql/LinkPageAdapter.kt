package app.graphql

object LinkPageAdapter : qh.a_2<OnLinkAction> {
    /**
     * Positions here are the branch numbers in read.
     */
    val RESPONSE_NAMES = listOf("link", "page")

    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): OnLinkAction {
        var link: String? = null
        var page: Page2? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> link = qh.b_2.a.b(reader, customScalarAdapters)

                // write uses the same wrapped PageItemAdapter chain, so change both together.
                1 -> page = qh.b_2.b(qh.i0_2(PageItemAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only link is checked. page stays null when it is absent.
        if (link == null) av.f_2.Q(reader, "link")

        return OnLinkAction(
            link, page
        )
    }

    fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnLinkAction) {
        writer.M1("link")
        qh.b_2.a.a(writer, customScalarAdapters, value.link)

        writer.M1("page")
        qh.b_2.b(qh.i0_2(PageItemAdapter, true)).a(writer, customScalarAdapters, value.page)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): OnLinkAction =
        read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: OnLinkAction) =
        write(writer, customScalarAdapters, value)
}
