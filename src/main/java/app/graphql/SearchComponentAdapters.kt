package app.graphql

import com.apollographql.apollo.api.Adapter

/** The search page components' nested selections, as NavigationAdapter3 reads them. */
internal object SearchComponentAdapters {
    /** items { __typename ...containerNavigationItem } of the lazyContainerNavigation fragment. */
    val LazyContainerNavigationItem: Adapter<LazyContainerNavigation.Item> =
        TypenameSpreadAdapter(ItemStatusAdapter::fromJson, ItemStatusAdapter::toJson, LazyContainerNavigation::Item,
            { it.__typename }, { it.containerNavigationItem })
}
