package app.graphql

import qh.c0

/**
 * All four fields are required and non-null.
 */
data class Preference(
    val id: String,
    val label: String,
    val value: Boolean,
    val valueLabel: String,
) : c0.Data
