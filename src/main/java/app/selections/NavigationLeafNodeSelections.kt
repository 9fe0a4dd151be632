package app.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The navigationLeafNode fragment on NavigationLeafNode:
 * `content { __typename ...navigationActionItemFragment }`.
 */
object NavigationLeafNodeSelections {
    val leafNodeSelections: List<CompiledSelection> get() = ActionItemSelections.contentSelections
}
