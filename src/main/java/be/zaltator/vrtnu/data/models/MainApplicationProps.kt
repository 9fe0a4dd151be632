/*
 * Exposes the player auth value as a pair of two strings.
 */
package be.zaltator.vrtnu.data.models

interface MainApplicationProps {
    val playerAuth: Pair<String, String>
}
