/*
 * Reads and writes the data of the update-user-preference mutation, which holds one nullable
 * setPreference object. That object is passed to PreferenceActionAdapter through a buffered
 * ObjectAdapter. The buffering matters because PreferenceActionAdapter rewinds to read its
 * SelectOptionAdapter fragment after picking out __typename.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.queries.UpdateUserPreferenceMutation
import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader as f_2

object SetPreferenceAdapter : Adapter<UpdateUserPreferenceMutation.Data> {

    val RESPONSE_NAMES = listOf("setPreference")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateUserPreferenceMutation.Data {
        var setPreference: UpdateUserPreferenceMutation.SetPreference? = null

        // Index 0 is the only handled result, and anything else from selectName ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setPreference = Adapters.nullable(i0_2(PreferenceActionAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no presence check, so if setPreference never appears, Data is built with null.
        return UpdateUserPreferenceMutation.Data(setPreference)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserPreferenceMutation.Data
    ) {
        writer.name("setPreference")
        Adapters.nullable(i0_2(PreferenceActionAdapter, true)).toJson(writer, customScalarAdapters, value.setPreference)
    }
}
