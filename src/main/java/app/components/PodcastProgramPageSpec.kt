/*
 * Reading version runs init, building PodcastProgramPage with identifiable and page interfaces.
 */
package app.components

import com.apollographql.apollo.api.*
object PodcastProgramPageSpec {
    val version: Int = 0

    init {
        app.graphql.objectType("PodcastProgramPage", listOf(IIdentifiableType.type, IPageDefinition.interfaceType))
    }
}
