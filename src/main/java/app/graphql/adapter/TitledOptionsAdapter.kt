/*
 * Converts an OnNavigationSelectNode from PillNavigationQuery with a required title string and a
 * required options list. Each option is read and written by ContentItemAdapter2 on a buffered
 * object. fromJson accepts the two keys in either order; toJson emits title before options.
 */
package app.graphql.adapter

import app.queries.PillNavigationQuery.OnNavigationSelectNode
import app.queries.PillNavigationQuery
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * Adapter for the `title` and `options` fields of OnNavigationSelectNode.
 */
object TitledOptionsAdapter : a_2<OnNavigationSelectNode> {
    override fun fromJson(reader: f_2, customScalarAdapters: w_2): OnNavigationSelectNode {
        var title: String? = null
        var options: List<PillNavigationQuery.Option>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() without nullable() rejects a null array. An empty array still gives an
                // empty options list, which passes the missingField check because only null fails
                // it.
                1 -> options = i0_2(ContentItemAdapter2, true).list().fromJson(reader, customScalarAdapters)
                else -> return OnNavigationSelectNode(
                    title = title ?: com.apollographql.apollo.api.missingField(reader, "title"),
                    options = options ?: com.apollographql.apollo.api.missingField(reader, "options")
                )
            }
        }
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: OnNavigationSelectNode) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("options")
        i0_2(ContentItemAdapter2, true).list().toJson(writer, customScalarAdapters, value.options)
    }

    /**
     * Index 0 is title and index 1 is options in fromJson's when.
     */
    val RESPONSE_KEYS = listOf("title", "options")
}
