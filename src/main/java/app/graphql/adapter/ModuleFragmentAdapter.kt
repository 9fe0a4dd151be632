/*
 * Reads and writes ComponentQuery.ComponentNode: a required __typename plus dynamicPageComponents,
 * which ItemAdapter2 decodes from the same JSON object. fromJson looks only for __typename,
 * rewinds, and lets ItemAdapter2 read the object from its start. toJson writes __typename and then
 * lets ItemAdapter2 add its fields alongside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*
import app.graphql.ItemAdapter2
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo.api.json.JsonReader as JsonReader2
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.queries.ComponentQuery

object ModuleFragmentAdapter: Adapter<ComponentQuery.ComponentNode> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: app.graphql.api.CustomScalarAdapters): ComponentQuery.ComponentNode {

        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read from the same object again.
        reader.rewind()

        // Because of the rewind, ItemAdapter2 reads from the object's first field, not from where
        // the typename loop stopped.
        val dynamicPageComponents = ItemAdapter2.fromJson(reader, customScalarAdapters)

        return ComponentQuery.ComponentNode(
            typename = typename ?: missingField(reader, "__typename"),
            dynamicPageComponents = dynamicPageComponents
        )
    }

    /**
     * This method writes no object braces itself. The caller's object gets __typename first, then
     * ItemAdapter2's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: app.graphql.api.CustomScalarAdapters, value: ComponentQuery.ComponentNode) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        ItemAdapter2.toJson(writer, customScalarAdapters, value.dynamicPageComponents)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
