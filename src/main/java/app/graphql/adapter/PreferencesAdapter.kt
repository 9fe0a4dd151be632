package app.graphql.adapter
import com.apollographql.apollo.api.*

import app.queries.UserPreferencesQuery

/**
 * Adapter for the root of UserPreferencesQuery. It has a single "preferences" key, and there is no
 * required field, so it never throws for a missing key.
 */
object PreferencesAdapter : com.apollographql.apollo.api.Adapter<UserPreferencesQuery.UserPreferencesData> {
    val responseKeys = listOf("preferences")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserPreferencesQuery.UserPreferencesData) {
        // The write chain must match the one used in b(), or written data will not read back.
        writer.name("preferences"); com.apollographql.apollo.api.ObjectAdapter(ListItemAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.preferences)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserPreferencesQuery.UserPreferencesData {
        // This stays null when "preferences" is absent. Both the list and its items are nullable.
        var preferences: List<UserPreferencesQuery.PreferenceNode?>? = null

        loop@ while (true) {
            when(reader.selectName(responseKeys)) {
                0 -> preferences = com.apollographql.apollo.api.ObjectAdapter(ListItemAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UserPreferencesQuery.UserPreferencesData(preferences)
    }
}
