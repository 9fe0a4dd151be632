/*
 * Holds a program's optional image links and metadata for kotlinx.serialization.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class Program(val imageLinks: Links?, val mediaMetadata: ProgramMetadata?)
