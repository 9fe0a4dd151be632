package app.graphql.adapter

import app.graphql.actionItemSelectionAdapter
import app.queries.ConfigQuery
import com.apollographql.apollo.api.Adapter

/** The Config query's startup notification selections, as NotificationDataAdapter reads them. */
object StartupNotificationAdapters {
    /** actionItems { __typename ...actionItem } */
    val ActionItem: Adapter<ConfigQuery.ActionItem> =
        actionItemSelectionAdapter(ConfigQuery::ActionItem, { it.__typename }, { it.actionItem })
}
