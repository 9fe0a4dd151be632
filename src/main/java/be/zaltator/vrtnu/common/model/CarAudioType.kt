/*
 * Sealed set of three singleton audio kinds, exhaustively matchable with when.
 */
package be.zaltator.vrtnu.common.model

sealed interface CarAudioType {
    object LiveRadio: CarAudioType
    object Podcast: CarAudioType
    object VoiceClip: CarAudioType
}
