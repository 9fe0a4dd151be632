/*
 * Reads and writes MediaPlayerMetadata.ImageTemplate, whose single nullable templateUrl maps to
 * the JSON key of the same name.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * templateUrl
 */
object TemplateUrlAdapter11 : a_2<MediaPlayerMetadata.ImageTemplate> {
    val RESPONSE_NAMES = listOf("templateUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): MediaPlayerMetadata.ImageTemplate {
        var templateUrl: String? = null
        // With only one listed name, selectName can give just 0 or -1, so the loop ends at the end
        // of the object; an absent or null templateUrl simply stays null.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return MediaPlayerMetadata.ImageTemplate(
            templateUrl = templateUrl
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: MediaPlayerMetadata.ImageTemplate) {
        writer.name(RESPONSE_NAMES[0])
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }
}
