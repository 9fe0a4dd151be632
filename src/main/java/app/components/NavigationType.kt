package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object NavigationType {
	/**
	 * Lists only IIdentifiableType.type, without IComponentDefinition.type like
	 * ContainerNavigationComponentType.
	 */
	val type = j0_2(
		"Navigation",
		listOf(IIdentifiableType.type)
	)
}

/**
 * The NavigationType schema enum (the direction a search or sub-navigation moves in). Its Kotlin
 * name carries a 2 because the Navigation object type above holds the name NavigationType.
 */
enum class NavigationType2(val rawValue: String) {
    back("back"),
    none("none"),
    forward("forward"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is not listed; order matches the entries declared above.
         */
        val type = com.apollographql.apollo.api.EnumType("NavigationType", listOf("back", "none", "forward"))
    }
}
