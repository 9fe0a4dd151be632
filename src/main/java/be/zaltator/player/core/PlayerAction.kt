package be.zaltator.player.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A control the audio player offers for a configuration: it decides which session commands are
 * accepted and which buttons the notification and Android Auto show.
 */
sealed class PlayerAction : Parcelable {
    @Parcelize
    data object NextTrack : PlayerAction()

    @Parcelize
    data object PreviousTrack : PlayerAction()

    @Parcelize
    data object Close : PlayerAction()

    @Parcelize
    data object SkipToLive : PlayerAction()

    /**
     * Seeks back by [seconds].
     */
    @Parcelize
    data class SkipBackward(val seconds: Long) : PlayerAction()

    /**
     * Seeks forward by [seconds].
     */
    @Parcelize
    data class SkipForward(val seconds: Long) : PlayerAction()
}
