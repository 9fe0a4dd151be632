/*
 * Reads and writes an image object as MediaInfo.Image, which holds only an optional templateUrl.
 * Only that key is read into the result, and an object without it yields an Image whose
 * templateUrl is null. On write, the templateUrl name is always emitted, even when its value is
 * null.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TemplateUrlAdapter13 : Adapter<MediaInfo.Image> {
    val RESPONSE_NAMES: List<String> = listOf("templateUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaInfo.Image {
        var templateUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> templateUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MediaInfo.Image(
            templateUrl = templateUrl,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaInfo.Image) {
        writer.name("templateUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }
}
