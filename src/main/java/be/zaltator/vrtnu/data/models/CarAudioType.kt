/*
 * Closed set of three audio kinds a CarItem can carry, so a when over them can be exhaustive.
 */
package be.zaltator.vrtnu.data.models

sealed interface CarAudioType {
    object LiveRadio : CarAudioType
    object Podcast : CarAudioType
    object VoiceClip : CarAudioType
}
