/*
 * Apollo adapter for the Midground image of an ImageBillboard, reading and writing its single
 * optional templateUrl field.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import app.graphql.ImageBillboard as ImageBillboard2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2

object ImageAdapter : a_2<ImageBillboard2.Midground> {
    private val FIELD_NAMES = listOf("templateUrl")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: w_2,
        value: ImageBillboard2.Midground,
    ) {
        // The key is always written, so a null templateUrl becomes a JSON null.
        writer.name("templateUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): ImageBillboard2.Midground {
        var templateUrl: String? = null
        // Anything other than index 0 ends the loop; if templateUrl never appears, the Midground
        // is built with null.
        while (true) when (reader.selectName(FIELD_NAMES)) {
            0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        return ImageBillboard2.Midground(
            templateUrl = templateUrl
        )
    }
}
