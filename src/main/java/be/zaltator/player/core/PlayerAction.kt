package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A control the audio player offers for a configuration: it decides which session commands are
 * accepted and which buttons the notification and Android Auto show.
 */
@Serializable
sealed class PlayerAction : Parcelable {
    @Serializable
    @Parcelize
    data object NextTrack : PlayerAction()

    @Serializable
    @Parcelize
    data object PreviousTrack : PlayerAction()

    @Serializable
    @Parcelize
    data object Close : PlayerAction()

    @Serializable
    @Parcelize
    data object SkipToLive : PlayerAction()

    /**
     * Seeks back by [seconds].
     */
    @Serializable
    @Parcelize
    data class SkipBackward(val seconds: Long) : PlayerAction()

    /**
     * Seeks forward by [seconds].
     */
    @Serializable
    @Parcelize
    data class SkipForward(val seconds: Long) : PlayerAction()
}
