/*
 * Nests three levels of tracking selection. perTriggerSelections holds a data string and a
 * perTrigger list. Each entry in that list adds its own data, a trigger string and a template
 * object with id and template. The lists are declared innermost first because object properties
 * initialise in order.
 */
package app.selections

import app.components.StringScalar
import app.components.TriggerTrackingDataDefinition
import app.components.TriggerTrackingDataTemplateDefinition
import app.graphql.compiledField as o_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CompiledSelection as u

/**
 * Selections for per-trigger tracking data.
 */
internal object TriggerSelections {
    /**
     * Template of a single trigger entry.
     */
    val templateSelections: List<u> = listOf(
        o_2("id", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("template", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * A single trigger entry, including its template.
     */
    val triggerSelections: List<u> = listOf(
        o_2("data", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("trigger", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("template", TriggerTrackingDataTemplateDefinition.objectType, null, emptyList(), emptyList(), templateSelections),
    )

    /**
     * Every field here is nullable, including the perTrigger list and its elements, so a response
     * lacking any of them still fits this selection.
     */
    val perTriggerSelections: List<u> = listOf(
        o_2("data", StringScalar.definition, null, emptyList(), emptyList(), emptyList()),
        o_2("perTrigger", TriggerTrackingDataDefinition.definition.list(), null, emptyList(), emptyList(), triggerSelections),
    )
}
