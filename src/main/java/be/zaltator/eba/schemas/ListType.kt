package be.zaltator.eba.schemas

/**
 * How a list is laid out, sent by constant name in the list context.
 */
enum class ListType {
    horizontal,
    vertical,
    grid
}
