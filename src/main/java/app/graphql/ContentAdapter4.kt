/*
 * Maps a NavigationLeafNode to and from a JSON object with a single optional content key, passing
 * the nested object to ComponentAdapter8.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object ContentAdapter4 : a_2<NavigationLeafNode> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): NavigationLeafNode {
        var content: NavigationLeafNode.Content? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is buffered so ComponentAdapter8 may rewind within it; a JSON
                // null or a missing key leaves content null.
                0 -> content = i0_2(ComponentAdapter8, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NavigationLeafNode(content = content)
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: NavigationLeafNode) {
        writer.name("content")
        i0_2(ComponentAdapter8, true).nullable().toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * Index 0 in this list is the content branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("content")
}
