/*
 * Wraps a single URL string as a value object.
 */
package app.login4

data class Kids(val url: String)
