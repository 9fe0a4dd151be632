/*
 * Each quality pairs a Dutch display label with a screen width and height in pixels, from 640x360
 * to 1920x1080.
 */
package be.zaltator.vrtnu.common.model.video

enum class VideoQuality(val displayName: String, val screenWidth: Int, val screenHeight: Int) {
    DATA_SAVER(displayName = "Databesparend", screenWidth = 640, screenHeight = 360),
    STANDARD(displayName = "Standaard", screenWidth = 960, screenHeight = 540),
    HIGH_QUALITY(displayName = "Beste kwaliteit", screenWidth = 1920, screenHeight = 1080),
}
