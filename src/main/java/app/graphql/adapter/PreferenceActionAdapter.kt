/*
 * Converts UpdateUserPreferenceMutation.SetPreference to and from JSON as a __typename combined
 * with the fields SelectOptionAdapter reads and writes. After the __typename scan, fromJson
 * rewinds and SelectOptionAdapter.fromReader reads the object from its start. This needs the
 * buffered ObjectAdapter that SetPreferenceAdapter wraps around this adapter. toJson writes
 * __typename first, then SelectOptionAdapter.toWriter adds its fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.graphql.SelectOptionAdapter
import app.queries.UpdateUserPreferenceMutation
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object PreferenceActionAdapter : Adapter<UpdateUserPreferenceMutation.SetPreference> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateUserPreferenceMutation.SetPreference {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment below reads the same object again
        reader.rewind()
        val preference = SelectOptionAdapter.fromReader(reader, customScalarAdapters)

        // This check runs only after the fragment read, so the fragment is parsed even when
        // __typename is missing. missingField then throws and no SetPreference is returned.
        if (typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }

        return UpdateUserPreferenceMutation.SetPreference(typename, preference)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserPreferenceMutation.SetPreference
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SelectOptionAdapter.RESPONSE_NAMES
        SelectOptionAdapter.toWriter(writer, customScalarAdapters, value.preference)
    }
}
