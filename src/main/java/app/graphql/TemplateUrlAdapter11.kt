package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

/**
 * templateUrl
 */
object TemplateUrlAdapter11 : a_2<MediaPlayerMetadata.ImageTemplate> {
    val RESPONSE_NAMES = listOf("templateUrl")

    override fun b(reader: f_2, customScalarAdapters: w_2): MediaPlayerMetadata.ImageTemplate {
        var templateUrl: String? = null
        // A repeated templateUrl overwrites the earlier value; an absent one stays null.
        while(reader.u1(RESPONSE_NAMES) == 0) {
            templateUrl = b_2.f.b(reader, customScalarAdapters)
        }
        // templateUrl is passed through as nullable, with no av.f_2.Q fallback as the __typename
        // adapters use.
        return MediaPlayerMetadata.ImageTemplate(
            templateUrl = templateUrl
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: MediaPlayerMetadata.ImageTemplate) {
        writer.M1(RESPONSE_NAMES[0])
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }
}
