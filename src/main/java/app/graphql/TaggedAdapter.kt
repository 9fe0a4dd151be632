/*
 * Converts a TagsList, imported as TagsList2, to and from JSON: an optional title and an optional
 * list of tags, each tag handled by ActionAdapter5 as a buffered object. Neither field is
 * required, so fromJson never calls missingField.
 */
package app.graphql
import com.apollographql.apollo.api.*
import app.graphql.TagsList as TagsList2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TaggedAdapter : Adapter<TagsList2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagsList2 {
        var title: String? = null
        var tags: List<TagsList2.Tag>? = null
        // The loop@ label only names the loop; break@loop in the else branch leaves it just as a
        // plain break does in the other adapters.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES_117)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The tags list may be null; its entries may not.
                1 -> tags = ActionAdapter5.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields may be null here, whether they were absent or sent as JSON null.
        return TagsList2(
            title = title,
            tags = tags,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsList2,
    ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("tags")
        // This is the same adapter chain as fromJson, so a null tags list is written as null.
        ActionAdapter5.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }

    private val RESPONSE_NAMES_117: List<String> = listOf(
        "title",
        "tags",
    )
}
