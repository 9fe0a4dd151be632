/*
 * Seven content kinds covering radio and video episodes, audio and video livestreams, podcasts,
 * future radio episodes and audio fragments.
 */
package be.zaltator.vrtnu.data.models

enum class OnePlayerContentType {
    RadioEpisode,
    VideoEpisode,
    AudioLivestream,
    VideoLivestream,
    Podcast,
    FutureRadioEpisode,
    AudioFragment
}
