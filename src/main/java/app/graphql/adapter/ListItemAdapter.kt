package app.graphql.adapter

import app.graphql.SelectOptionAdapter
import app.queries.UserPreferencesQuery

/**
 * One preference list element: __typename, followed by the select-option fields.
 */
object ListItemAdapter : qh.a_2<UserPreferencesQuery.PreferenceNode> {
    val responseKeys = listOf("__typename")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: UserPreferencesQuery.PreferenceNode) {
        writer.M1("__typename"); qh.b_2.a.a(writer, customScalarAdapters, value.typename)
        SelectOptionAdapter.toWriter(writer, customScalarAdapters, value.preference)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): UserPreferencesQuery.PreferenceNode {
        var typename: String? = null

        loop@ while (true) {
            // Any result other than 0 ends the key loop.
            when(reader.u1(responseKeys)) {
                0 -> typename = qh.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Must precede SelectOptionAdapter.fromReader, which reads from the same reader.
        reader.i()
        val preference = SelectOptionAdapter.fromReader(reader, customScalarAdapters)
        // Missing __typename throws NullPointerException, after the preference fields were read.
        if (typename == null) { av.f_2.Q(reader, "__typename"); throw NullPointerException() }
        return UserPreferencesQuery.PreferenceNode(typename, preference)
    }
}
