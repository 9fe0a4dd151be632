package be.zaltator.eba.schemas

/**
 * Whether an ad is audio or video, sent by ebaName in the ad context.
 */
enum class AdType(val ebaName: String) {
    audio("audio"),
    video("video")
}
