/*
 * Fragment result for search page components, pairing a required __typename with eight nullable
 * component fields.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment

data class SearchComponents(
    val __typename: String,
    val banner: Banner?,
    val button: Button?,
    val lazyContainerNavigation: LazyContainerNavigation?,
    val lazyTileList: LazyTileList?,
    val noContent: NoContent?,
    val pageHeader: PageHeader2?,
    val paginatedTileList: PaginatedTileList?,
    val staticTileList: StaticTileList?
) : Fragment.Data
