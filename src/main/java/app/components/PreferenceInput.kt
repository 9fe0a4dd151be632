package app.components

import com.apollographql.apollo.api.*
/**
 * Input for the different preferences which can be applied.
 */
data class PreferenceInput(
    val id: String,
    val value: Boolean,
)
