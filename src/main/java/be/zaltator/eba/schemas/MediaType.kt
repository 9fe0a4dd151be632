package be.zaltator.eba.schemas

/**
 * Whether the media is audio or video, sent by ebaName in the media context.
 */
enum class MediaType(val ebaName: String) {
    audio("audio"),
    video("video")
}
