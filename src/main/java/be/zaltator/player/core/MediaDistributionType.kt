/*
 * Sealed parcelable, serializable type with two singleton cases, so a when over it can be
 * exhaustive.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class MediaDistributionType : Parcelable {
    @Serializable
    @Parcelize
    object VideoOnDemand : MediaDistributionType()

    @Serializable
    @Parcelize
    object Preview : MediaDistributionType()
}
