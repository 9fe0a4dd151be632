package app.graphql.adapter

import androidx.compose.foundation.lazy.layout.e_2
import app.queries.UpdateUserPreferenceMutation
import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import qh.i0_2
import uh.JsonWriter
import uh.f_2

/**
 * Top-level data of the preference mutation, holding only "setPreference".
 */
object SetPreferenceAdapter : Adapter<UpdateUserPreferenceMutation.MutationData> {

    val RESPONSE_NAMES = e_2.i("setPreference")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateUserPreferenceMutation.MutationData {
        var setPreference: UpdateUserPreferenceMutation.SetPreference? = null

        while (true) {
            // Index 0 is "setPreference", and any other value ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> setPreference = Adapters.b(i0_2(PreferenceActionAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent field is not rejected and reaches MutationData as null.
        return UpdateUserPreferenceMutation.MutationData(setPreference)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUserPreferenceMutation.MutationData
    ) {
        // This key is the same name fromJson selects through RESPONSE_NAMES.
        writer.name("setPreference")
        Adapters.b(i0_2(PreferenceActionAdapter, true)).toJson(writer, customScalarAdapters, value.setPreference)
    }
}
