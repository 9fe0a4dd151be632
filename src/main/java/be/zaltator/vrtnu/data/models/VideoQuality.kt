/*
 * Three quality levels, each pairing a display name with a 16:9 width and height, smallest first.
 */
package be.zaltator.vrtnu.data.models

enum class VideoQuality(
    val displayName: String,
    val screenWidth: Int,
    val screenHeight: Int
)
{
    DATA_SAVER("Databesparend", 640, 360),
    STANDARD("Standaard", 960, 540),
    HIGH_QUALITY("Beste kwaliteit", 1920, 1080);
}
