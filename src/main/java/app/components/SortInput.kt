package app.components

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Optional as m0_2

/**
 * As a data class, equals and copy cover order. If order is omitted, it defaults to m0_2.Absent.
 */
data class SortInput(
    val order: m0_2<Order?> = m0_2.Absent,
)
