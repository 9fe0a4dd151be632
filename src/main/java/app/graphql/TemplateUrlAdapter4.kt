/*
 * Converts RadioFragmentPlaylistItem.Image, whose only field is an optional templateUrl, between
 * JSON and Kotlin.
 */
package app.graphql

import app.graphql.RadioFragmentPlaylistItem.Image

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object TemplateUrlAdapter4 : a_2<Image> {
    val fieldNames = listOf("templateUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): Image {
        var templateUrl: String? = null
        // The loop reads while selectName matches templateUrl at index 0. A missing field leaves
        // templateUrl null rather than failing.
        while (reader.selectName(fieldNames) == 0) {
            templateUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return Image(
            templateUrl = templateUrl
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: Image) {
        writer.name("templateUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.templateUrl)
    }
}
