package app.graphql.adapter

import app.graphql.ProgressAdapter3
import app.graphql.TypenameSpreadAdapter
import app.queries.PillNavigationQuery
import com.apollographql.apollo.api.Adapter

/** The PillNavigation query's nested selections that no existing adapter reads. */
object PillNavigationAdapters {
    /** icons { __typename ...icon } (the icon fragment: ProgressAdapter3). */
    val Icon: Adapter<PillNavigationQuery.Icon> =
        TypenameSpreadAdapter(ProgressAdapter3::fromJson, ProgressAdapter3::toJson, PillNavigationQuery::Icon, { it.__typename }, { it.icon })
}
