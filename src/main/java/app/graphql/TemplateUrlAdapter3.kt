/*
 * Converts an image object holding only templateUrl between JSON and MediaPlayerData.Image2.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TemplateUrlAdapter3 : a_2<MediaPlayerData.Image2> {
    val RESPONSE_NAMES: List<String> = listOf("templateUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): MediaPlayerData.Image2 {
        var templateUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any result other than 0 from selectName ends the loop, so templateUrl stays null
                // when the key is absent; the caller, not this adapter, opens and closes the JSON
                // object.
                0 -> templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MediaPlayerData.Image2(
                templateUrl = templateUrl
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: MediaPlayerData.Image2) {
        // The key is written even when templateUrl is null.
        writer.name("templateUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }
}
