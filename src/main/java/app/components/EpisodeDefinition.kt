/*
 * Holds the objectType result for Episode, computed on first access, with
 * ICatalogMemberSpec.definition and IIdentifiable.
 */
package app.components

import com.apollographql.apollo.api.*
import app.graphql.objectType as j0_2

object EpisodeDefinition {
    val type = j0_2(
        "Episode",
        listOf(
            ICatalogMemberSpec.definition,
            IIdentifiableType.type,
        ),
    )
}
