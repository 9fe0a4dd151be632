/*
 * Holds the IListenAction interfaceType result, which has no parent interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.interfaceType as f0_2

object IListenActionType {
    val type = f0_2(
        "IListenAction",
        emptyList(),
    )
}
