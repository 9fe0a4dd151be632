package app.graphql

/**
 * Only the mono variant is carried, and it is required.
 */
data class Logo(
    val mono: String,
) : qh.c0.a_2
