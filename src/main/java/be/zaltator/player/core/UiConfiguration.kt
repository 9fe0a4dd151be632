/*
 * Carries the player's interface options as an immutable value that can be serialized with kotlinx
 * or passed through an Android Parcel. A Parcel has no field names, so writeToParcel and
 * createFromParcel must handle the same fields in the same order with the same encodings. Any
 * property that is added, removed or reordered needs both sides changed together.
 */
package be.zaltator.player.core

import android.content.pm.ActivityInfo
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UiConfiguration (
    val enabled: UiEnabled = UiEnabled.Enabled,
    val allowFullscreen: Boolean = true,
    val showPipButton: Boolean = true,
    val showVideoTitleInline: Boolean = true,
    val showVideoTitleFullscreen: Boolean = true,
    val showMuteButton: Boolean = true,
    val seekForward: Double = 15.0,
    val seekBackward: Double = 15.0,
    val customChromecastModal: Boolean = false,
    val exitFullscreenOnEnd: Boolean = true,
    val fullscreenOrientationCoupling: Boolean = false,
    val inlineMinimalControls: Boolean = false,
    val isClassificationsEnabled: Boolean = false,
    val fullscreenActivityOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested UiEnabled value goes first and is written by its own writeToParcel. The
        // reader hands the same parcel to UiEnabled.CREATOR, so both sides must consume exactly
        // the same bytes.
        enabled.writeToParcel(out, flags)
        // Each Boolean is stored as an Int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        out.writeInt(if (allowFullscreen) 1 else 0)
        out.writeInt(if (showPipButton) 1 else 0)
        out.writeInt(if (showVideoTitleInline) 1 else 0)
        out.writeInt(if (showVideoTitleFullscreen) 1 else 0)
        out.writeInt(if (showMuteButton) 1 else 0)
        out.writeDouble(seekForward)
        out.writeDouble(seekBackward)
        out.writeInt(if (customChromecastModal) 1 else 0)
        out.writeInt(if (exitFullscreenOnEnd) 1 else 0)
        out.writeInt(if (fullscreenOrientationCoupling) 1 else 0)
        out.writeInt(if (inlineMinimalControls) 1 else 0)
        out.writeInt(if (isClassificationsEnabled) 1 else 0)
        // The orientation is written as a raw Int, so any ActivityInfo orientation constant
        // round-trips unchanged.
        out.writeInt(fullscreenActivityOrientation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfiguration> = object : Parcelable.Creator<UiConfiguration> {
            // Named arguments are evaluated in the order written here, which is what makes each
            // read line up with the matching write above.
            override fun createFromParcel(parcel: Parcel) = UiConfiguration(
                enabled = UiEnabled.CREATOR.createFromParcel(parcel),
                allowFullscreen = parcel.readInt() != 0,
                showPipButton = parcel.readInt() != 0,
                showVideoTitleInline = parcel.readInt() != 0,
                showVideoTitleFullscreen = parcel.readInt() != 0,
                showMuteButton = parcel.readInt() != 0,
                seekForward = parcel.readDouble(),
                seekBackward = parcel.readDouble(),
                customChromecastModal = parcel.readInt() != 0,
                exitFullscreenOnEnd = parcel.readInt() != 0,
                fullscreenOrientationCoupling = parcel.readInt() != 0,
                inlineMinimalControls = parcel.readInt() != 0,
                isClassificationsEnabled = parcel.readInt() != 0,
                fullscreenActivityOrientation = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<UiConfiguration?> = arrayOfNulls(size)
        }
    }
}
