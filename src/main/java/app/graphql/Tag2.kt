/*
 * Tag2 carries a tag's required name with an optional category, icon, title and logo list; each
 * logo holds one `mono` string.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data

data class Tag2(
	val category: String?,
	val name: String,
	val icon: String?,
	val logos: List<Logo>?,
	val title: String?
) : Data {
	// Printed under the GraphQL type name
	override fun toString(): String =
		"Tag(category=$category, name=$name, icon=$icon, logos=$logos, title=$title)"

	data class Logo(
		val mono: String
	)
}
