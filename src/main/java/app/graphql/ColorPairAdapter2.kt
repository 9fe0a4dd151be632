/*
 * Converts Logo2 values to and from JSON one field at a time, working inside a JSON object that
 * the caller opens and closes.
 */
package app.graphql

import app.graphql.MediaPlayerBrand.Logo as Logo2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ColorPairAdapter2 : Adapter<Logo2> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Logo2
    ) {
        writer.name("primary")
        StringAdapter.toJson(writer, customScalarAdapters, value.primary)
        writer.name("colorOnColor")
        StringAdapter.toJson(writer, customScalarAdapters, value.colorOnColor)}

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo2 {
        var primary: String? = null
        var colorOnColor: String? = null
        // selectName gives an index into FIELD_NAMES, so 0 and 1 fill primary and colorOnColor;
        // any other result ends the loop, and a repeated field overwrites the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    primary= StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    colorOnColor = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // A field still null here fails through missingField, which never returns a value.
        return Logo2(
            primary = primary ?: missingField(reader, "primary"),
            colorOnColor = colorOnColor ?: missingField(reader, "colorOnColor")
        )
    }

    /**
     * Positions must match the branch numbers in fromJson.
     */
    val FIELD_NAMES:List<String> = listOf("primary","colorOnColor")
}
