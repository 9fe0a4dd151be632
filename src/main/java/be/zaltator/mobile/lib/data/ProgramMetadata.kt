/*
 * Holds a program's optional title and is nested inside Program as its metadata.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class ProgramMetadata(val title: String?)
