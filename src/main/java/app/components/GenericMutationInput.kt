package app.components

/**
 * Holds only id, the same shape as FinishActionInput.
 */
data class GenericMutationInput (
    val id: String
)
