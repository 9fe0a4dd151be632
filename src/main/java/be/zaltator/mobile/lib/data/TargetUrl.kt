/*
 * Pairs a stream URL with its type string and ranks URLs by type through chained comparators. Each
 * compare function decides when either side has its own type and otherwise passes the pair to the
 * next level, so hlsFirstComparator orders hls, then hls_fallback, then mpeg_dash, then the rest.
 */
package be.zaltator.mobile.lib.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TargetUrl(
  val type: TargetUrlType,
  val url: String,
) : Parcelable {

  companion object {

    /**
     * Two hls entries tie; sorting mpeg_dash, other, hls this way gives hls, mpeg_dash, other.
     */
    private fun compareHlsFirst(u1: TargetUrl, u2: TargetUrl) = when {
      u1.type.value == "hls" && u2.type.value == "hls" -> 0
      u1.type.value == "hls" -> -1
      u2.type.value == "hls" -> 1
      else -> hlsFallbackFirstComparator.compare(u1, u2)
    }

    private fun compareHlsFallbackFirst(u1: TargetUrl, u2: TargetUrl) = when {
      u1.type.value == "hls_fallback" && u2.type.value == "hls_fallback" -> 0
      u1.type.value == "hls_fallback" -> -1
      u2.type.value == "hls_fallback" -> 1
      else -> mpegDashFirstComparator.compare(u1, u2)
    }

    private fun compareMpegDashFirst(u1: TargetUrl, u2: TargetUrl) = when {
      u1.type.value == "mpeg_dash" && u2.type.value == "mpeg_dash" -> 0
      u1.type.value == "mpeg_dash" -> -1
      u2.type.value == "mpeg_dash" -> 1
      // Neither is MPEG-DASH: treat as equal so the ordering stays consistent.
      else -> 0
    }

    val hlsFirstComparator = Comparator(::compareHlsFirst)

    private val hlsFallbackFirstComparator = Comparator(::compareHlsFallbackFirst)

    /**
     * Used alone, it only lifts mpeg_dash entries and leaves every other pair tied.
     */
    val mpegDashFirstComparator = Comparator(::compareMpegDashFirst)

  }
}

/**
 * The creator that @Parcelize generates, under the name the hand-written parcel readers use.
 */
val TargetUrl.Companion.CREATOR: android.os.Parcelable.Creator<TargetUrl>
  get() = kotlinx.parcelize.parcelableCreator<TargetUrl>()
