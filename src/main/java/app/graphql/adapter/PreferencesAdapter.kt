/*
 * Top-level data adapter for UserPreferencesQuery. The "preferences" key holds an optional list of
 * optional Preference objects, and ListItemAdapter parses each element.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.queries.UserPreferencesQuery

object PreferencesAdapter : com.apollographql.apollo.api.Adapter<UserPreferencesQuery.Data> {
    val responseKeys = listOf("preferences")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserPreferencesQuery.Data) {
        // Read the chain from ListItemAdapter outward: each element is buffered and may be null,
        // then the list itself may be null. For example, both [{...}, null] and null are accepted.
        writer.name("preferences"); com.apollographql.apollo.api.ObjectAdapter(ListItemAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.preferences)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserPreferencesQuery.Data {
        var preferences: List<UserPreferencesQuery.Preference?>? = null

        loop@ while (true) {
            when(reader.selectName(responseKeys)) {
                0 -> preferences = com.apollographql.apollo.api.ObjectAdapter(ListItemAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without "preferences" gives Data(null) rather than an error.
        return UserPreferencesQuery.Data(preferences)
    }
}
