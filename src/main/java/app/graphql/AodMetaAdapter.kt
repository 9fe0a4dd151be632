/*
 * Maps StaticTileList.Sort to and from JSON. A loop collects the value under "__typename", then
 * HeaderAdapter.read fills the sort part from the same reader, and writing emits the typename
 * before HeaderAdapter.write.
 */
package app.graphql

object AodMetaAdapter : qh.a_2<StaticTileList.Sort> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun b(
        reader: uh.f_2,
        customScalarAdapters: qh.w_2,
    ): StaticTileList.Sort {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.i()
        val sort = HeaderAdapter.read(reader, customScalarAdapters)

        return StaticTileList.Sort(
            sort,
            typename ?: av.f_2.Q(reader, "__typename"),
        )
    }

    override fun a(
        writer: uh.g_2,
        customScalarAdapters: qh.w_2,
        value: StaticTileList.Sort,
    ) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
        HeaderAdapter.write(writer, customScalarAdapters, value.sort)
    }
}
