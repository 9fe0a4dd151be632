/*
 * Decodes one Content entry of NavigationQuery, pairing its __typename with a fragment that
 * ActionButtonAdapter reads from the same JSON object. fromJson scans for __typename, rewinds,
 * then passes the reader to ActionButtonAdapter. toJson writes __typename and lets
 * ActionButtonAdapter add its fields to the same object without any extra nesting.
 */
package app.graphql.adapter

import app.graphql.ActionButtonAdapter
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import com.apollographql.apollo.api.*
import app.queries.NavigationQuery

object NavigationNodeTypenameAdapter : Adapter<NavigationQuery.Content> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): NavigationQuery.Content {

        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // The fragment is parsed before the typename is checked. An object missing __typename
        // therefore still runs ActionButtonAdapter before missingField reports the absent name.
        val navigationActionItemFragment =
            ActionButtonAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // The result holds both the raw typename and the parsed fragment, so toJson can write them
        // back in the same single object.
        return NavigationQuery.Content(typename, navigationActionItemFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NavigationQuery.Content
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ActionButtonAdapter.toJson(writer, customScalarAdapters, value.navigationActionItemFragment)
    }
}
