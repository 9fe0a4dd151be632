/*
 * Reads an Action2 by taking __typename first and then, only when that typename satisfies the
 * LinkAction type condition, going back over the object so LinkAdapter can fill linkAction. When
 * the condition fails, linkAction stays null. Writing emits __typename and then the link fields
 * only when linkAction is present.
 */
package app.graphql

import app.graphql.ActionButton as NavigationActionItem
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object LinkActionAdapter2 : a_2<NavigationActionItem.Action2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): NavigationActionItem.Action2 {
        var typename: String? = null
        var linkAction: LinkAction? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename fails here with IllegalStateException, before any type condition is
        // evaluated.
        typename ?: throw IllegalStateException("__typename was not found")

        // The condition is evaluated using the false variables and deferred fragment identifiers
        // from customScalarAdapters along with the typename just read.
        if (possibleTypes("LinkAction").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding lets LinkAdapter read the object from its first field, including the
            // __typename already consumed by the loop above.
            reader.rewind()
            linkAction = LinkAdapter.fromJson(reader, customScalarAdapters)
        }

        return NavigationActionItem.Action2(
            __typename = typename,
            linkAction = linkAction
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: NavigationActionItem.Action2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // When linkAction is null, only __typename is written.
        value.linkAction?.let { LinkAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
