/*
 * Fragment data with an optional title and tags; the nested Tag shadows app.graphql.Tag, hence the
 * qualified name.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class TagsList(

	val title: String?,

	val tags: List<Tag>?,
) : Fragment.Data {
	data class Tag(

		val __typename: String,

		val tag: app.graphql.Tag,
	)
}
