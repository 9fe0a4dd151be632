package app.graphql

import com.apollographql.apollo.api.*
/**
 * Only the mono variant is carried, and it is required.
 */
data class Logo(
    val mono: String,
) : com.apollographql.apollo.api.Fragment.Data
