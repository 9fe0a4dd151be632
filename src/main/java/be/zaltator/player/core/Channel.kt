/*
 * Wraps a channel name string in a serializable, parcelable value and provides preset instances
 * for a fixed set of names.
 */
package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Channel(
    val channelName: String
) : Parcelable {
    /**
     * Since Channel is a data class, equality depends only on the name, so Channel("een") equals
     * Een.
     */
    companion object {
        @JvmField
        val Een: Channel = Channel("een")
        @JvmField
        val Canvas: Channel = Channel("canvas")
        @JvmField
        val Ketnet: Channel = Channel("ketnet")
        @JvmField
        val Radio1: Channel = Channel("radio1")
        @JvmField
        val Radio2: Channel = Channel("radio2")
        @JvmField
        val Mnm: Channel = Channel("mnm")
        @JvmField
        val Stubru: Channel = Channel("stubru")
        @JvmField
        val Klara: Channel = Channel("klara")
    }
}
