package app.graphql

object ComponentListAdapter : qh.a_2<ContainerNavigation2.Item> {
    /**
     * Positions here are the branch numbers in b.
     */
    val RESPONSE_NAMES = listOf("__typename", "components")
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: ContainerNavigation2.Item) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        writer.M1("components")
        // b uses the same wrapped WrapperAdapter chain, so keep both identical.
        qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(WrapperAdapter, true))))
            .a(writer, customScalarAdapters, value.components)
        // ItemStatusAdapter's fields follow __typename and components in the same object.
        ItemStatusAdapter.apply {
            write(writer, customScalarAdapters, value.containerNavigationItem)
        }
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): ContainerNavigation2.Item {
        var typename: String? = null
        var components:List<Wrapper?>? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                1 -> components = qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(WrapperAdapter, true))))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again.
        reader.i()

        // components comes from the first pass. After the rewind, the same object is read again
        // here.
        val containerNavigationItem = ItemStatusAdapter.read(reader, customScalarAdapters)

        if (typename == null) av.f_2.Q(reader, "__typename")


        return ContainerNavigation2.Item(typename, components, containerNavigationItem)
    }
}
