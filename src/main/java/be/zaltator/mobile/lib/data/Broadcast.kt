/*
 * Serializable broadcast record whose presenters, images, metadata and window may be absent.
 */
package be.zaltator.mobile.lib.data

import kotlinx.serialization.Serializable

@Serializable
data class Broadcast(
    val presenters: List<Presenter>?,
    val imageLinks: Links?,
    val mediaMetadata: ProgramMetadata?,
    val window: Window?
)
