/*
 * Reading version runs init, building SeasonPage with identifiable and page interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object SeasonPageSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("SeasonPage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
