package app.components

enum class NavigationType(val rawValue: String) {
    back("back"),
    none("none"),
    forward("forward"),
    /**
 * Used in order to determine when the Schema knows about this type but not the client
 */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is not listed; order matches the entries declared above.
         */
        val type = qh.a0_2("NavigationType", listOf("back", "none", "forward"))
    }
}
