/*
 * Reads and writes SettingsPageQuery.Preference: a required __typename plus a preference fragment
 * that SelectOptionAdapter decodes from the same JSON object. fromJson scans for __typename,
 * rewinds, and lets SelectOptionAdapter read the object again from its start. toJson writes
 * __typename and then SelectOptionAdapter.toWriter's fields beside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.SelectOptionAdapter
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.queries.SettingsPageQuery

object TileFragmentAdapter: Adapter<SettingsPageQuery.Preference> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): SettingsPageQuery.Preference {

        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object again.
        reader.rewind()

        // No possibleTypes check guards this call, so the fragment is read for every typename.
        val preference = SelectOptionAdapter.fromReader(reader, customScalarAdapters)

        // If __typename is missing, missingField fails the read, but only after
        // SelectOptionAdapter has run.
        return SettingsPageQuery.Preference(
            __typename = typename ?: missingField(reader, "__typename"),
            preference = preference
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: SettingsPageQuery.Preference
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        SelectOptionAdapter.toWriter(writer, customScalarAdapters, value.preference)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
