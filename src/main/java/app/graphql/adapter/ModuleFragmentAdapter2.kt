/*
 * Turns a reader's object into ConfigQuery.OnCompositeImage and back, pairing a type name with a
 * ComponentAdapter3 fragment, stored as actionItem, from the same object. Method b stores into
 * typename each time reader.u1 over responseNames returns 0, and stops on any other result. It
 * then calls reader.i(), lets ComponentAdapter3 read the fragment, and only then rejects a null
 * typename. Method a writes the name, the typename and the fragment, in the order b reads them.
 */
package app.graphql.adapter

import app.graphql.ComponentAdapter3
import app.queries.ConfigQuery
import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object ModuleFragmentAdapter2 : a_2<ConfigQuery.OnCompositeImage> {
    val responseNames = listOf(
        "__typename",
    )

    override fun b(reader: f_2, customScalarAdapters: w_2): ConfigQuery.OnCompositeImage {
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
        val componentFragment = ComponentAdapter3.fromJson(
            reader,
            customScalarAdapters,
        )

        if (typename == null) {
            // __typename is required
            av.f_2.Q(reader, "__typename")
            throw NullPointerException()
        }

        return ConfigQuery.OnCompositeImage(

            typename = typename,
            actionItem = componentFragment,
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: ConfigQuery.OnCompositeImage) {
        writer.M1("__typename")
        b_2.a.a(writer, customScalarAdapters, value.typename)

        ComponentAdapter3.toJson(writer, customScalarAdapters, value.actionItem)
    }
}
