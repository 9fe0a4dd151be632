/*
 * Wraps a single ad URL as a serializable, parcelable value.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Ad(
    val url: String
) : Parcelable
