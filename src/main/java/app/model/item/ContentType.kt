/*
 * Lists the kinds of content an item can represent, carrying no data.
 */
package app.model.item

enum class ContentType {
    RadioEpisode,
    VideoEpisode,
    AudioLivestream,
    VideoLivestream,
    Podcast,
    FutureRadioEpisode,
    AudioFragment,
}
