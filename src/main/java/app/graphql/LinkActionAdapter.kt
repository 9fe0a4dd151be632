/*
 * Reads a story tile action whose link part exists only for one concrete type. __typename is read
 * first, and only when it names LinkAction is the object rewound and parsed again by LinkAdapter.
 * For any other type, linkAction is null and writing emits only __typename.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LinkActionAdapter : Adapter<StoryTile.Action1> {

    val fieldNames = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StoryTile.Action1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException here rather than going to
        // missingField, since the type check below needs a non-null value.
        __typename ?: throw IllegalStateException("__typename was not found")

        // The link fields are only present when the typename matches LinkAction.
        val linkAction = when {
            // The check is evaluated with the request's false variables and deferred fragment
            // identifiers. "LinkAction" passes it, while any other typename yields null.
            possibleTypes("LinkAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                reader.rewind()
                LinkAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> null
        }
        return StoryTile.Action1(
            __typename = __typename,
            linkAction = linkAction
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StoryTile.Action1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.linkAction?.let { LinkAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
