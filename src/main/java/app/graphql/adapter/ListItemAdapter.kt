/*
 * Maps one UserPreferencesQuery.Preference to and from JSON. SelectOptionAdapter reads and writes
 * the preference's own fields at the same object level as __typename, not under a nested key.
 * PreferencesAdapter applies this adapter to each element of its list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.SelectOptionAdapter
import app.queries.UserPreferencesQuery

object ListItemAdapter : com.apollographql.apollo.api.Adapter<UserPreferencesQuery.Preference> {
    val responseKeys = listOf("__typename")

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UserPreferencesQuery.Preference) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SelectOptionAdapter.toWriter(writer, customScalarAdapters, value.preference)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UserPreferencesQuery.Preference {
        var typename: String? = null

        loop@ while (true) {
            when(reader.selectName(responseKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // rewind returns to the start of this object so SelectOptionAdapter sees every key. This
        // needs a reader that can replay the object, which PreferencesAdapter supplies by wrapping
        // this adapter in ObjectAdapter(..., true).
        reader.rewind()
        val preference = SelectOptionAdapter.fromReader(reader, customScalarAdapters)
        if (typename == null) { com.apollographql.apollo.api.missingField(reader, "__typename"); throw NullPointerException() }
        return UserPreferencesQuery.Preference(typename, preference)
    }
}
