package app.graphql

import qh.Adapter
import qh.Adapters
import qh.CustomScalarAdapters
import uh.JsonReader
import uh.JsonWriter

/**
 * Nothing is required. An object without templateUrl, or with it null, still parses and gives
 * templateUrl = null.
 */
internal object TemplateUrlAdapter13 : Adapter<MediaInfo2.Image2> {
    val RESPONSE_NAMES: List<String> = listOf("templateUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaInfo2.Image2 {
        var templateUrl: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                0 -> templateUrl = Adapters.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MediaInfo2.Image2(
            templateUrl = templateUrl,
        )
    }

    /**
     * The templateUrl key is always written, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaInfo2.Image2) {
        writer.M1("templateUrl")
        Adapters.f.toJson(writer, customScalarAdapters, value.templateUrl)
    }
}
