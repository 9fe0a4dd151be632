package be.zaltator.eba.schemas

/**
 * Type of search.
 *
 * @property ebaName The EBA name of the type.
 */
enum class SearchType(val ebaName: String) {
    /**
     * The sent string is fixed separately from the constant name.
     */
    classic("classic"),

    autosuggest("autosuggest"),

    autoresult("autoresult")
}
