/*
 * Lists the kinds of content a list can hold.
 */
package listing

enum class ContentType {
    CHANNELS, BANNERS, PROGRAMS, AUDIO_LIVE, PLAYLIST, DEFAULT
}
