/*
 * Declares the BrandLogo schema object with no related types listed.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object BrandLogoType {
	val type = j0_2(
		"BrandLogo",
		emptyList()
	)
}
