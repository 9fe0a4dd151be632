/*
 * Turns a reader's object into PillNavigationQuery.OnImage2 and back, pairing a type name with a
 * ProgressAdapter3 fragment read from the same object. Method b loops while reader.u1 over
 * responseNames returns 0, storing each result in typename. It then calls reader.i(), lets
 * ProgressAdapter3 read the fragment, and only then checks typename. Method a writes the name, the
 * typename and the fragment, in that order.
 */
package app.graphql.adapter

import app.graphql.ProgressAdapter3
import app.queries.PillNavigationQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ContentFragmentAdapter2 : a_2<PillNavigationQuery.OnImage2> {
    val responseNames = listOf(
        "__typename",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): PillNavigationQuery.OnImage2 {
        var typename: String? = null

        while (true) {
            when (reader.u1(
                responseNames,
            )) {
                0 -> typename = b_2.a.b(
                    reader,
                    customScalarAdapters,
                )

                else -> break
            }
        }
        reader.i()
        val progressFragment = ProgressAdapter3.fromJson(
            reader,
            customScalarAdapters,
        )

        if (typename == null) {
            // __typename is required
            av.f_2.Q(reader, "__typename")
            // The throw ends the branch, so typename is non-null from here on.
            throw NullPointerException()
        }

        return PillNavigationQuery.OnImage2(

            typename = typename,
            icon = progressFragment,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: PillNavigationQuery.OnImage2) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        ProgressAdapter3.toJson(writer, customScalarAdapters, value.icon)
    }
}
