package app.graphql

import app.adapter.PhaseEnumAdapter
import app.components.NavigationType2

object SearchQueryAdapter : qh.a_2<SearchAction> {

    /**
     * "q" is the wire name of the query property. Positions here are the branch numbers in read.
     */
    val RESPONSE_NAMES = listOf("facets", "q", "navigationType")

    fun read(reader: uh.f_2, customScalarAdapters: qh.w_2): SearchAction {
        var facets: List<Option?>? = null
        var query: String? = null
        var navigationType: NavigationType2? = null

        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                // This wrapper chain is repeated in write. Both must stay identical, or written
                // facets will not read back the same way.
                0 -> facets =
                    qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(OptionGroupAdapter, false)))).b(reader, customScalarAdapters)

                1 -> query = qh.b_2.f.b(reader, customScalarAdapters)
                2 -> navigationType = qh.b_2.b(PhaseEnumAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is checked after the loop, so any absent one stays null in the result.
        return SearchAction(
            facets, query, navigationType
        )
    }

    fun write(writer: uh.g_2, customScalarAdapters: qh.w_2, value: SearchAction) {
        writer.M1("facets")
        qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(OptionGroupAdapter, false)))).a(writer, customScalarAdapters, value.facets)

        writer.M1("q")
        qh.b_2.f.a(writer, customScalarAdapters, value.query)

        writer.M1("navigationType")
        qh.b_2.b(PhaseEnumAdapter).a(writer, customScalarAdapters, value.navigationType)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): SearchAction =
        read(reader, customScalarAdapters)

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: SearchAction) =
        write(writer, customScalarAdapters, value)
}
