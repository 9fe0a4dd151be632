/*
 * Reads and writes one Edge of paginated component data, which holds only a node. The node is
 * nested as its own JSON object and handled by ContainerAdapter2, wrapped in ObjectAdapter and
 * made nullable.
 */
package app.graphql

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object EdgeAdapter : a_2<PaginatedComponentsData.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: f_2, customScalarAdapters: w_2): PaginatedComponentsData.Edge {
        var node: PaginatedComponentsData.Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter opens and closes the node object around ContainerAdapter2. The
                // true flag buffers that object so the inner adapter can go back over its fields,
                // and nullable() turns a JSON null into a null node.
                0 -> node = i0_2(ContainerAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nothing checks that node was present, so a missing key and an explicit null both give
        // Edge(node = null).
        return PaginatedComponentsData.Edge(
            node = node
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: w_2, value: PaginatedComponentsData.Edge) {
        writer.name("node")
        // The node key is always written, followed by either the nested object or a JSON null.
        i0_2(ContainerAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
