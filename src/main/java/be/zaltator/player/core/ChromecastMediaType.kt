/*
 * Media kind for Chromecast, usable with kotlinx serialization and Android Parcels.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class ChromecastMediaType : Parcelable {
    VIDEO,
    AUDIO
}
