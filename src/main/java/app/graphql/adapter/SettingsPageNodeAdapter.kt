/*
 * Reads and writes SettingsPageQuery.Page2: a __typename plus an optional SettingsPage fragment
 * handled by SettingAdapter. fromJson reads __typename, then rewinds and calls
 * SettingAdapter.readFrom only when the typename satisfies the SettingsPage type condition. toJson
 * writes __typename and, when the fragment is present, its fields into the same object.
 */
package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import app.queries.SettingsPageQuery

object SettingsPageNodeAdapter : Adapter<SettingsPageQuery.Page2> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): SettingsPageQuery.Page2 {

        var typename: String? = null
        var onSettingsPage: SettingsPageQuery.OnSettingsPage? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Without __typename the type condition cannot be evaluated, so the read stops with
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // The fragment is read from the same object again, so the reader goes back to its start.
        if (possibleTypes("SettingsPage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onSettingsPage = SettingAdapter.readFrom(reader, customScalarAdapters)
        }

        // For a typename outside the SettingsPage condition, onSettingsPage remains null.
        return SettingsPageQuery.Page2(
            __typename = typename,
            onSettingsPage = onSettingsPage
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: SettingsPageQuery.Page2
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // When onSettingsPage is null, nothing is written beyond __typename.
        value.onSettingsPage?.let { SettingAdapter.writeTo(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
