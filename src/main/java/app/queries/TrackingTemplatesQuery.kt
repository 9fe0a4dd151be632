/*
 * Defines the TrackingTemplates GraphQL operation, which takes no variables and fetches each
 * tracking template's id and text. The response is parsed through TrackingTemplatesAdapter into
 * Data, TrackingTemplates and Template, all of whose fields are nullable.
 */
package app.queries

import com.apollographql.apollo.api.*
import app.graphql.adapter.TrackingTemplatesAdapter
import app.graphql.selections.TrackingTemplateSelections

import com.apollographql.apollo.api.ObjectAdapter as i0_2
import com.apollographql.apollo.api.Query as o0_2
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.CustomScalarAdapters as w_2
import app.components.QueryType as Query
import com.apollographql.apollo.api.json.JsonWriter as g_2

class TrackingTemplatesQuery : o0_2<TrackingTemplatesQuery.Data> {
    // Root "data" field of the operation with its selections
    override fun rootField(): CompiledField = o_2(
        "data",
        Query.type,
        null,
        emptyList(),
        emptyList(),
        TrackingTemplateSelections.root
    )

    override fun adapter(): i0_2<Data> = i0_2(TrackingTemplatesAdapter, false)

    override fun document(): String =
            "query TrackingTemplates { trackingTemplates { templates { id template } } }"

    override fun id(): String = "af2c124cb2c4bf19ad8457475d31208144c6faf580ec9ef25db2d57850b2f16e"

    // The query has no variables
    override fun serializeVariables(writer: g_2, customScalarAdapters: w_2, withDefaultValues: Boolean) {
    }

    override fun name(): String = "TrackingTemplates"

    /**
     * With no variables, every instance requests the same data, so any two instances compare equal
     * by class and share one constant hash.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

    override fun hashCode() = TrackingTemplatesQuery::class.hashCode()

    data class Data(
        val trackingTemplates: TrackingTemplates?
    ) : o0_2.Data

    /**
     * Both id and template may be null, so callers must handle entries missing either value.
     */
    data class Template(
        val id: String?,
        val template: String?
    )

    data class TrackingTemplates(
        val templates: List<Template>?
    )
}
