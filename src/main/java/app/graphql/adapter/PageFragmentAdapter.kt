/*
 * Converts NavigationQuery.OnNavigationLeafNode, pairing __typename with a navigationLeafNode
 * fragment that ContentAdapter4 reads from the same JSON object. fromJson scans only for
 * __typename, rewinds, and lets ContentAdapter4 parse the whole object, then fails if no typename
 * was seen. toJson writes __typename and then lets ContentAdapter4 write its unnamed fields into
 * the same object.
 */
package app.graphql.adapter

import app.graphql.ContentAdapter4
import app.queries.NavigationQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Reads NavigationQuery.OnNavigationLeafNode. Whatever the typename, the ContentAdapter4 fragment
 * is always read.
 */
object PageFragmentAdapter: a_2<NavigationQuery.OnNavigationLeafNode> {
    val responseNames = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): NavigationQuery.OnNavigationLeafNode {
        var typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, ContentAdapter4 would start where the scan stopped and miss the
        // fields already passed.
        reader.rewind()
        val navigationLeafNode = ContentAdapter4.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            // __typename is required
            com.apollographql.apollo.api.missingField(reader, "__typename")
            // The throw closes the branch, so typename is a non-null String for the constructor.
            throw NullPointerException()
        }

        return NavigationQuery.OnNavigationLeafNode(
            __typename = typename,
            navigationLeafNode = navigationLeafNode
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: NavigationQuery.OnNavigationLeafNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ContentAdapter4.toJson(writer, customScalarAdapters, value.navigationLeafNode)
    }
}
