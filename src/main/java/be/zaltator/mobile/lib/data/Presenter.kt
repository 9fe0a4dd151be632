/*
 * Holds a presenter's optional name and image links for kotlinx.serialization.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class Presenter(val name: String?, val imageLinks: Links?)
