package app.graphql.selections

import app.components.IdScalar
import app.components.StringScalar
import app.components.TrackingTemplateDefinition
import app.components.TrackingTemplatesDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the TrackingTemplates query:
 * trackingTemplates { templates { id template } }; templates is a nullable list of non-null
 * entries, id and template are nullable. The lists initialize in textual order.
 */
object TrackingTemplateSelections {
	val templates: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "id", type = IdScalar.definition).build(),
		CompiledField.Builder(name = "template", type = StringScalar.definition).build()
	)

	val trackingTemplates: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "templates", type = TrackingTemplateDefinition.type.notNull().list())
			.selections(templates)
			.build()
	)

	val root: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "trackingTemplates", type = TrackingTemplatesDefinition.type)
			.selections(trackingTemplates)
			.build()
	)
}
