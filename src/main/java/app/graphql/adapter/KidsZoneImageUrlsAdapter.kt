/*
 * Converts a ConfigQuery LaunchScreen object whose only field is kidsZoneImageUrls, a required
 * list of strings.
 */
package app.graphql.adapter

import app.queries.ConfigQuery.LaunchScreen
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `kidsZoneImageUrls` field of LaunchScreen.
 */
object KidsZoneImageUrlsAdapter : a_2<LaunchScreen> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): LaunchScreen {
        var kidsZoneImageUrls: List<String>? = null
        while (true) {
            // When the key never appears, the else branch calls missingField, which throws rather
            // than building a LaunchScreen without the list.
            when (reader.selectName(RESPONSE_KEYS)) {
                // StringAdapter.list() has no nullable() step, so neither a null array nor a null
                // element is accepted. An empty array reads as an empty list.
                0 -> kidsZoneImageUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                else -> return LaunchScreen(
                    kidsZoneImageUrls = kidsZoneImageUrls ?: com.apollographql.apollo.api.missingField(reader, "kidsZoneImageUrls")
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: LaunchScreen) {
        writer.name("kidsZoneImageUrls")
        // Written with the list wrapper that fromJson reads with.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.kidsZoneImageUrls)
    }

    /**
     * The position in this list gives the index matched in fromJson.
     */
    val RESPONSE_KEYS = listOf(
        "kidsZoneImageUrls"
    )
}
