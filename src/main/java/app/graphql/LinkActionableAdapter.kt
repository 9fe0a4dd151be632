/*
 * Converts StoryTile.Action, whose JSON always has __typename and, for the LinkAction type only,
 * the fields of the OnLinkAction fragment parsed by PageQueryAdapter.
 */
package app.graphql

import com.apollographql.apollo.api.*

object LinkActionableAdapter : com.apollographql.apollo.api.Adapter<StoryTile.Action> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: StoryTile.Action) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields go into the same object right after __typename, and only when
        // onLinkAction is present.
        value.onLinkAction?.let { PageQueryAdapter.write(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): StoryTile.Action {
        var onLinkAction: StoryTile.OnLinkAction? = null
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing __typename aborts the read, since the type check below cannot run without it.
        typename ?: throw IllegalStateException("__typename was not found".toString())
        // The fragment is only read when the object's type matches "LinkAction".
        if (possibleTypes("LinkAction").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers, null
            )
        ) {
            // Example: __typename "LinkAction" rewinds and fills onLinkAction from the whole
            // object; any other type name skips this and returns onLinkAction as null.
            reader.rewind()
            onLinkAction = PageQueryAdapter.read(reader, customScalarAdapters)
        }

        return StoryTile.Action(typename, onLinkAction)
    }
}
