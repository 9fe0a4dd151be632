/*
 * Holds the Boolean scalar as an Apollo ScalarType, reached through type.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.ScalarType as x_2

object BooleanType {
	val type = x_2(
		"Boolean"
	)
}
