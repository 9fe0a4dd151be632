/*
 * Playback progress for an item, with a helper that derives the watched fraction from seconds.
 */
package be.zaltator.vrtnu.data.models

data class Progress(
    val progressInSeconds: Int?,
    val durationInSeconds: Int?,
    val progressPercentage: Float?,
    val completed: Boolean
) {
    companion object {
        fun calculate(progressInSeconds: Int?, durationInSeconds: Int?): Float {
            // The result is a fraction, not a percentage: 300 of 1200 seconds gives 0.25. A
            // missing value on either side gives 0.
            return if (progressInSeconds == null || durationInSeconds == null) {
                0f
            } else {
                progressInSeconds.toFloat() / durationInSeconds.toFloat()
            }
        }
    }
}
