/*
 * Reading version runs init, building PodcastSeasonPage with identifiable and page interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object PodcastSeasonPageSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("PodcastSeasonPage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
