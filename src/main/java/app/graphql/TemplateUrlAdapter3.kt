package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

object TemplateUrlAdapter3 : a_2<MediaPlayerData.Image2> {
    val RESPONSE_NAMES: List<String> = listOf("templateUrl")

    override fun b(reader: f_2, customScalarAdapters: w_2): MediaPlayerData.Image2 {
        var templateUrl: String? = null
        while (true) {
            when (reader.u1(RESPONSE_NAMES)) {
                // A missing templateUrl leaves the image with a null URL. A repeated one keeps the
                // last value.
                0 -> templateUrl = b_2.f.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return MediaPlayerData.Image2(
                templateUrl = templateUrl
        )
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: MediaPlayerData.Image2) {
        writer.M1("templateUrl")
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }
}
