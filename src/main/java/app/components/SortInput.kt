package app.components

import qh.m0_2

/**
 * As a data class, equals and copy cover order. If order is omitted, it defaults to m0_2.a_2.a.
 */
data class SortInput(
    val order: m0_2<Order?> = m0_2.a_2.a,
)
