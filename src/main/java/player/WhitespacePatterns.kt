/*
 * Holds one shared regex that matches any single whitespace character.
 */
package player

object WhitespacePatterns {
    @JvmField
    val WHITESPACE_PATTERN: Regex = Regex("\\s|\\n")
}
