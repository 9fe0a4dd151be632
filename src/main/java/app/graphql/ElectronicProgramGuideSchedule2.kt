/*
 * Holds an electronic programme guide schedule fragment: the current slot as a standalone tile and
 * the neighbouring slots as optional paginated tile lists.
 */
package app.graphql

import com.apollographql.apollo.api.*
import app.components.ComponentType
import com.apollographql.apollo.api.Fragment.Data as a_2

data class ElectronicProgramGuideSchedule2(
        val title: String?,
        val expires: Any?,
        val componentType: ComponentType,
        val current: Current?,
        val previous: Previous?,
        val next: Next?
) : a_2 {
    // Printed under the GraphQL type name.
    override fun toString(): String =
            "ElectronicProgramGuideSchedule(title=$title, expires=$expires, componentType=$componentType, current=$current, previous=$previous, next=$next)"

    /**
     * Next and Previous share one shape, each with a paginatedTileList that may be null, whereas
     * Current always carries an epgStandaloneTile.
     */
    data class Next(
            val __typename: String,
            val paginatedTileList: PaginatedTileList?
    )

    data class Current(
            val __typename: String,
            val epgStandaloneTile: EpgStandaloneTile
    )

    data class Previous(
            val __typename: String,
            val paginatedTileList: PaginatedTileList?
    )
}
