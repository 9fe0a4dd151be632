package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Information about a classification
 */
@Serializable
@Parcelize
data class ClassificationData(
    /**
     * Name of the icon to use
     */
    val iconName: String,

    /**
     * Description of the icon
     */
    val description: String,
) : Parcelable
