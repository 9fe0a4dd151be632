/*
 * Wraps an optional channel navigation object, holding its GraphQL __typename and optional static
 * tile list, as Apollo fragment data with a readable toString.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data

data class ChannelNavigation(val channelNavigation: ChannelNavigationData?) : Data {
    data class ChannelNavigationData(
        val __typename: String,
        val staticTileList: StaticTileList?,
    ) {
        override fun toString(): String =
            "ChannelNavigation(__typename=$__typename, staticTileList=$staticTileList)"
    }
}
