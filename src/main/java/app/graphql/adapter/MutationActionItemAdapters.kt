/*
 * Provides adapters for the results of the set-finish and list-delete action item mutations, both
 * built by actionItemSelectionAdapter. Each reads the required __typename, then the actionItem
 * fragment with ComponentAdapter3 from the same object.
 */
package app.graphql.adapter

import app.graphql.actionItemSelectionAdapter
import app.queries.SetFinishActionItemMutation
import app.queries.SetListDeleteActionItemMutation
import com.apollographql.apollo.api.Adapter

/** The `{ __typename ...actionItem }` results of the action item mutations. */
object MutationActionItemAdapters {
    val SetFinishActionItem: Adapter<SetFinishActionItemMutation.SetFinishActionItem> =
        actionItemSelectionAdapter(SetFinishActionItemMutation::SetFinishActionItem, { it.__typename }, { it.actionItem })
    val SetListDeleteActionItem: Adapter<SetListDeleteActionItemMutation.SetListDeleteActionItem> =
        actionItemSelectionAdapter(SetListDeleteActionItemMutation::SetListDeleteActionItem, { it.__typename }, { it.actionItem })
}
