/*
 * Immutable snapshot of the media being played and its playback settings; media info may be null,
 * and toString prints every field under the name Media.
 */
package app.cast

import be.zaltator.player.core.MetaData
import casting.model.VideoMediaInfo
import com.google.android.gms.cast.MediaTrack

data class MediaState(
    val isAd: Boolean,
    val isLivestream: Boolean,
    val mediaInfo: VideoMediaInfo?,
    val metadata: MetaData,
    val muted: Boolean,
    val playbackSpeed: Double,
    val volume: Double,
    val tracks: List<MediaTrack>,
    val activeTrackIds: List<Long>
) {
    override fun toString(): String =
        "Media(isAd=$isAd, isLivestream=$isLivestream, mediaInfo=$mediaInfo, metadata=$metadata, muted=$muted, " +
            "playbackSpeed=$playbackSpeed, volume=$volume, tracks=$tracks, activeTrackIds=$activeTrackIds)"
}
