package app.queries

import app.graphql.adapter.TrackingTemplatesAdapter
import app.graphql.selections.TrackingTemplateSelections
import bv.y_2
import qh.i0_2
import qh.o0_2
import qh.o_2
import qh.w_2
import schema.Query
import uh.g_2

class TrackingTemplatesQuery : o0_2<TrackingTemplatesQuery.Data> {
    // Root "data" field of the operation with its selections
    override fun a(): o_2 = o_2(
        "data",
        Query.type,
        null,
        y_2.a,
        y_2.a,
        TrackingTemplateSelections.root
    )

    override fun c(): i0_2<Data> = i0_2(TrackingTemplatesAdapter, false)

    override fun d(): String =
            "query TrackingTemplates { trackingTemplates { templates { id template } } }"

    override fun id(): String = "af2c124cb2c4bf19ad8457475d31208144c6faf580ec9ef25db2d57850b2f16e"

    // The query has no variables
    override fun b(writer: g_2, customScalarAdapters: w_2) {
    }

    override fun name(): String = "TrackingTemplates"

    /**
     * With no variables, every instance asks for the same data, so any two compare equal; the
     * class-based hashCode below keeps hashing consistent with this.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == this.javaClass

    override fun hashCode() = TrackingTemplatesQuery::class.hashCode()

    data class Data(
        val trackingTemplates: TrackingTemplates?
    ) : o0_2.a_2

    /**
     * Either field may be missing, so consumers must handle a template with no id or no text.
     */
    data class Template(
        val id: String?,
        val template: String?
    )

    data class TrackingTemplates(
        val templates: List<Template>?
    )
}
