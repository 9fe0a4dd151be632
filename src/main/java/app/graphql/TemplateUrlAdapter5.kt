/*
 * Reads and writes AudioLiveStreamTile.Image2 using the single key name templateUrl.
 */
package app.graphql

import qh.a_2
import qh.b_2
import qh.w_2
import uh.f_2
import uh.g_2

internal object TemplateUrlAdapter5 : a_2<AudioLiveStreamTile.Image2> {
    override fun b(reader: f_2, customScalarAdapters: w_2): AudioLiveStreamTile.Image2 {
        var templateUrl: String? = null
        // The loop runs until u1 returns something other than 0, the only index TEMPLATE_URL_NAMES
        // has. templateUrl stays null if the key never matches, and Image2 accepts null.
        while (true) {
            when (reader.u1(TEMPLATE_URL_NAMES)) {
                0 -> templateUrl = b_2.f.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return AudioLiveStreamTile.Image2(templateUrl)
    }

    override fun a(writer: g_2, customScalarAdapters: w_2, value: AudioLiveStreamTile.Image2) {
        writer.M1("templateUrl")
        b_2.f.a(writer, customScalarAdapters, value.templateUrl)
    }

    /**
     * Index 0 here is the value the when branch above matches.
     */
    val TEMPLATE_URL_NAMES = listOf("templateUrl")
}
