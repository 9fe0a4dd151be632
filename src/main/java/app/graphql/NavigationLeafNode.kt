package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

/**
 * content may be null. When it is present, its action fragment is required.
 */
data class NavigationLeafNode(
  val content: Content?,
) : Fragment.Data {
  data class Content(
    /* The name of the current GraphQL type. */
    val __typename: String,
    val navigationActionItemFragment: NavigationActionItem,
  )
}
