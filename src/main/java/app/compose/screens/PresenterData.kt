/*
 * Holds one presenter's nullable title and type; toString prints both fields.
 */
package app.compose.screens

data class PresenterData(val title: String?, val type: String?) {

    override fun toString(): String = "VnuPresenterData(title=$title, type=$type)"
}
