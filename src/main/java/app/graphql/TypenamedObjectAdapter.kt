/*
 * Reads and writes EpisodeTile.Component: fromJson gathers __typename, rewinds the reader and lets
 * ComponentAdapter3 read the action from the same object, while the writer path passes
 * "__typename" and its value before ComponentAdapter3 adds the action.
 */
package app.graphql

import java.io.IOException

object TypenamedObjectAdapter : qh.a_2<EpisodeTile.Component> {

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): EpisodeTile.Component {
        var typename: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the nested adapter reads the same object
        reader.i()
        val action = ComponentAdapter3.fromJson(reader, customScalarAdapters)
        // A null typename means the object had no __typename entry; parsing ends with an exception
        // instead of building a Component.
        if (typename == null) {
            av.f_2.Q(reader, "__typename")
            throw NullPointerException()
        }
        return EpisodeTile.Component(
            __typename = typename,
            action = action,
        )
    }

    @Throws(IOException::class)
    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: EpisodeTile.Component) {
        writer.M1("__typename")
        qh.b_2.a.a(writer, customScalarAdapters, value.__typename)
        ComponentAdapter3.toJson(writer, customScalarAdapters, value.action)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
