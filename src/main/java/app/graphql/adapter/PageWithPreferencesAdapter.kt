/*
 * Converts SettingsPageQuery.Data, which carries a nullable page and a nullable list of nullable
 * preference tiles. write emits page through a buffered ObjectAdapter around
 * SettingsPageNodeAdapter and emits preferences as a list of buffered TileFragmentAdapter objects.
 * read decodes both fields with the same chains. Unlike the other adapters here, it overrides
 * write and read instead of toJson and fromJson.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter as NullableAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.queries.SettingsPageQuery

object PageWithPreferencesAdapter : Adapter<SettingsPageQuery.Data> {

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SettingsPageQuery.Data
    ) {
        writer.name("page")
        Adapters.nullable(NullableAdapter(SettingsPageNodeAdapter, true)).toJson(writer, customScalarAdapters, value.page)

        writer.name("preferences")
        // There are three layers: the list itself may be null, and each element may be null or a
        // buffered object.
        Adapters.nullable(
            Adapters.list(Adapters.nullable(NullableAdapter(TileFragmentAdapter, true)))
        ).toJson(writer, customScalarAdapters, value.preferences)
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SettingsPageQuery.Data {
        var page: SettingsPageQuery.Data2? = null
        var preferences: List<SettingsPageQuery.TileFragment?>? = null
        // There is no labeled break here. The else branch returns directly, so the result is built
        // as soon as selectName yields anything other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> page = Adapters.nullable(NullableAdapter(SettingsPageNodeAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> preferences = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(TileFragmentAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> return SettingsPageQuery.Data(page, preferences)
            }
        }
    }

    /**
     * Index 0 selects page and 1 selects preferences in read. The list is declared after the
     * methods, but as an object property it is initialized before read can run.
     */
    val RESPONSE_NAMES = listOf("page", "preferences")
}
