/*
 * Maps the favorite action object (OnFavoriteAction) to and from JSON with four optional fields:
 * id, favorite, title and programUrl. fromJson and toJson only forward to read and write, which
 * other adapters can call directly to embed these fields in an enclosing object.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.graphql.Action2.OnFavoriteAction

object FavoriteItemAdapter : com.apollographql.apollo.api.Adapter<OnFavoriteAction> {

    val RESPONSE_NAMES = listOf("id", "favorite", "title", "programUrl")
    fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnFavoriteAction {
        var id: String? = null
        var favorite: Boolean? = null
        var title: String? = null
        var programUrl: String? = null
        // Fields are taken in whatever order the JSON gives them; an absent key leaves its
        // variable null, and no field is treated as required.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> favorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> programUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor order differs from RESPONSE_NAMES, with favorite going last, so
        // reordering either list needs the other checked.
        return OnFavoriteAction(id, title, programUrl, favorite)
    }

    /**
     * Emits the four names in RESPONSE_NAMES order, writing JSON null for any null property.
     */
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnFavoriteAction) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("favorite")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("programUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.programUrl)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnFavoriteAction =
        read(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: OnFavoriteAction) =
        write(writer, customScalarAdapters, value)
}
