/*
 * Maps ImageBillboard.Background, imported here as ImageBillboard2, to and from an object whose
 * only field is the nullable templateUrl, which toJson always writes, even when it is null.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.ImageBillboard as ImageBillboard2

object TemplateUrlAdapter8 : com.apollographql.apollo.api.Adapter<ImageBillboard2.Background> {
    val TEMPLATE_URL_FIELDS = listOf("templateUrl")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ImageBillboard2.Background
    ) {
        writer.name("templateUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageBillboard2.Background {
        var templateUrl: String? = null

        while (true)
            when (reader.selectName(TEMPLATE_URL_FIELDS)) {
                0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        // Nothing here is required: an empty object and {"templateUrl": null} both yield
        // Background(templateUrl = null) rather than a missingField failure.
        return ImageBillboard2.Background(
            templateUrl = templateUrl,
        )
    }
}
