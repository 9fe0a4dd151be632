/*
 * Holds a menu fragment's data: an id, an optional title and an optional list whose entries may be
 * null, each entry pairing a typename with OnePlayerMenuItem.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment.Data

data class OnePlayerMenu2(
    val objectId: String,
    val title: String?,
    val items: List<Item?>?,
): Data {
    override fun toString(): String =
        "OnePlayerMenu(objectId=$objectId, title=$title, items=$items)"

    data class Item(
        val typename: String,
        val onePlayerMenuItem: OnePlayerMenuItem,
    ) {
        override fun toString(): String =
            "Item(__typename=$typename, onePlayerMenuItem=$onePlayerMenuItem)"
    }
}
