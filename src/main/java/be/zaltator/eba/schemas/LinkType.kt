package be.zaltator.eba.schemas

/**
 * Where a link leads, sent by constant name in the link context.
 */
enum class LinkType {
    internal,
    external
}
