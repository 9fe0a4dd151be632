package app.components

import com.apollographql.apollo.api.*
/**
 * Holds only id, the same shape as FinishActionInput.
 */
data class GenericMutationInput (
    val id: String
)
