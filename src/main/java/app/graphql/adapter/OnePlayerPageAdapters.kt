package app.graphql.adapter

import app.graphql.ItemCollectionAdapter
import app.graphql.OnePlayerMenu2
import app.graphql.TypenameSpreadAdapter
import app.queries.OnePlayerDataQuery
import com.apollographql.apollo.api.Adapter

/**
 * The `menu { __typename ...onePlayerMenu }` objects of the OnePlayerData query's page types that
 * had no adapter for the query's own classes: the podcast episode page's menu (PodcastItemAdapter
 * imports it as ActionMenuAdapter) and the livestream page's menu (LivestreamPageAdapter imports it
 * as ElectronicProgramGuideMenuAdapter). __typename, then the onePlayerMenu fragment read again
 * from the start of the same object.
 */
object OnePlayerPageAdapters {

    private fun <T> menu(create: (String, OnePlayerMenu2) -> T, typename: (T) -> String, menu: (T) -> OnePlayerMenu2): Adapter<T> =
        TypenameSpreadAdapter(ItemCollectionAdapter::fromReader, ItemCollectionAdapter::writeTo, create, typename, menu)

    val podcastEpisodeMenu: Adapter<OnePlayerDataQuery.Menu> =
        menu(OnePlayerDataQuery::Menu, { it.__typename }, { it.onePlayerMenu })

    val livestreamMenu: Adapter<OnePlayerDataQuery.Menu3> =
        menu(OnePlayerDataQuery::Menu3, { it.__typename }, { it.onePlayerMenu })
}
