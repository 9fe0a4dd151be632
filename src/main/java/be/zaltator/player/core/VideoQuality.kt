/*
 * Describes a requested video height in pixels as one of two sealed cases, Exact or Maximum, each
 * serializable and parcelable. MAXIMUM is the Maximum case holding the largest Int.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface VideoQuality : Parcelable {
    val verticalResolutionPx: Int

    companion object {
        val MAXIMUM = Maximum(Int.MAX_VALUE)
    }

    @Serializable
    @Parcelize
    data class Exact(override val verticalResolutionPx: Int) : VideoQuality
    @Serializable
    @Parcelize
    data class Maximum(override val verticalResolutionPx: Int) : VideoQuality
}
