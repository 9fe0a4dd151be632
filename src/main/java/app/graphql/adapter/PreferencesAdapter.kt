package app.graphql.adapter

import app.queries.UserPreferencesQuery

/**
 * Adapter for the root of UserPreferencesQuery. It has a single "preferences" key, and there is no
 * required field, so it never throws for a missing key.
 */
object PreferencesAdapter : qh.a_2<UserPreferencesQuery.UserPreferencesData> {
    val responseKeys = listOf("preferences")

    override fun a(writer: uh.g_2, customScalarAdapters: qh.w_2, value: UserPreferencesQuery.UserPreferencesData) {
        // The write chain must match the one used in b(), or written data will not read back.
        writer.M1("preferences"); qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(ListItemAdapter, true)))).a(writer, customScalarAdapters, value.preferences)
    }

    override fun b(reader: uh.f_2, customScalarAdapters: qh.w_2): UserPreferencesQuery.UserPreferencesData {
        // This stays null when "preferences" is absent. Both the list and its items are nullable.
        var preferences: List<UserPreferencesQuery.PreferenceNode?>? = null

        loop@ while (true) {
            when(reader.u1(responseKeys)) {
                0 -> preferences = qh.b_2.b(qh.b_2.a(qh.b_2.b(qh.i0_2(ListItemAdapter, true)))).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UserPreferencesQuery.UserPreferencesData(preferences)
    }
}
