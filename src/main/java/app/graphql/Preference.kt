/*
 * Fragment data for a labelled boolean setting and the display label of its value.
 */
package app.graphql

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.Fragment as c0

data class Preference(
    val id: String,
    val label: String,
    val value: Boolean,
    val valueLabel: String,
) : c0.Data
