/*
 * Holds the IconValue union, built from its name only, and two spec versions.
 */
package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.UnionType as p0_2

object IconValueType {
	val version1 = DesignSystemIconValueSpec.version
	val version0 = ImageIconValueSpec.version
	val type = p0_2(
		"IconValue"
	)
}
