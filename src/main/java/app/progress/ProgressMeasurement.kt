/*
 * Bundles one media item's position, duration, title, live flag, event type and platform into a
 * value object whose equality, hash code and string form all cover the same seven properties.
 */
package app.progress

import be.zaltator.player.core.ProgressPlatformType
import tracking.model.ProgressEventType

class ProgressMeasurement(
  val mediaId: String,
  val currentTime: Double,
  val duration: Double,
  val title: String?,
  val isLive: Boolean,
  val eventType: ProgressEventType?,
  val platformType: ProgressPlatformType?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProgressMeasurement) return false

    if (mediaId != other.mediaId) return false
    // Double compareTo gives a total order, so NaN equals NaN and 0.0 differs from -0.0, which
    // agrees with Double.hashCode below.
    if (currentTime.compareTo(other.currentTime) != 0) return false
    if (duration.compareTo(other.duration) != 0) return false
    if (title != other.title) return false
    if (isLive != other.isLive) return false
    if (eventType != other.eventType) return false
    if (platformType != other.platformType) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the fields in equals order with the 31 multiplier, and a null field contributes 0.
    var result = mediaId.hashCode()
    result = 31 * result + currentTime.hashCode()
    result = 31 * result + duration.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + isLive.hashCode()
    result = 31 * result + (eventType?.hashCode() ?: 0)
    result = 31 * result + (platformType?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every property by name, and null values appear as "null".
   */
  override fun toString(): String {
    return "ProgressMeasurement(mediaId=$mediaId, currentTime=$currentTime, duration=$duration, title=$title, isLive=$isLive, eventType=$eventType, platformType=$platformType)"
  }
}
