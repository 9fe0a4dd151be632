package app.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The navigationActionItemFragment fragment on ActionItem (objectId icon iconPosition icons mode
 * title active accessibilityLabel action { __typename ...linkAction }).
 */
object NavigationActionItemSelections {
    val actionItemSelections: List<CompiledSelection> get() = IconButtonSelections.__iconButtonSelections
}
