/*
 * Converts OnePlayerMenuItem.Icon2 to and from one flat JSON object in which __typename sits
 * beside the icon's fields. fromJson reads the typename first, rewinds, and then has
 * ProgressAdapter3 parse the same object again for the icon.
 */
package app.graphql

import com.apollographql.apollo.api.*
object ContainerWrapperAdapter : com.apollographql.apollo.api.Adapter<OnePlayerMenuItem.Icon2> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: OnePlayerMenuItem.Icon2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name or beginObject comes before the icon, so whatever ProgressAdapter3 writes goes
        // into the same object as __typename instead of under its own key.
        ProgressAdapter3.toJson(writer, customScalarAdapters, value.icon)
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): OnePlayerMenuItem.Icon2 {
        var typename: String? = null
        while (true)
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        // Rewinding goes back to the start of the object, so ProgressAdapter3 sees every field,
        // __typename included; the reader passed in must support rewind().
        reader.rewind()

        val icon = ProgressAdapter3.fromJson(reader, customScalarAdapters)
        // typename is required and falls back to av.f_2.Q. icon comes from ProgressAdapter3 after
        // reader.rewind().
        return OnePlayerMenuItem.Icon2(typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"), icon)
    }
}
