package app.graphql.selections

import app.components.ComponentDefinition
import app.components.QueryDefinition
import app.components.StringScalar
import app.selections.NavigationItemSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** Compiled selections of the OnePlayerMenuItems query: one component, read as a menu item. */
object OnePlayerMenuItemsQuerySelections {
	/** The item's components and the onePlayerMenuItem fragment, spread on a ContainerNavigationItem. */
	val onContainerNavigationItem: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledField.Builder(name = "components", type = ComponentDefinition.unionType.list())
			.selections(PaginatedComponentsQuerySelections.nodeSelections)
			.build(),
		CompiledFragment.Builder(typeCondition = "ContainerNavigationItem", possibleTypes = listOf("ContainerNavigationItem"))
			.selections(NavigationItemSelections.navigationItemSelections)
			.build()
	)

	/** Any other component type yields only its __typename. */
	val component: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "__typename", type = StringScalar.definition.notNull()).build(),
		CompiledFragment.Builder(typeCondition = "ContainerNavigationItem", possibleTypes = listOf("ContainerNavigationItem"))
			.selections(onContainerNavigationItem)
			.build()
	)

	/** component(id: $id); stays last, it reads the lists above when initialized. */
	val root: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "component",
			type = ComponentDefinition.unionType,
		).arguments(
			listOf(
				CompiledArgument.Builder(QueryDefinition.componentIdArgument).value(CompiledVariable("id")).build(),
			)
		).selections(component).build()
	)
}
