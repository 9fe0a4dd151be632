/*
 * Converts an object holding one nullable templateUrl string to and from ImageTemplateData.Image2.
 * toJson writes only the field name and value, never the object braces, so the caller must open
 * and close the object.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ImageTemplateAdapter : a_2<ImageTemplateData.Image2> {

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: w_2
    ): ImageTemplateData.Image2 {
        var templateUrl : String? = null
        // selectName gives 0 for templateUrl and any other result ends the loop. An absent field
        // therefore leaves templateUrl null, and a repeated one keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ImageTemplateData.Image2(
            templateUrl = templateUrl
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: ImageTemplateData.Image2) {
        writer.name("templateUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "templateUrl"
    )
}
