package app.cast

import com.google.android.gms.cast.MediaTrack

/**
 * Picks the receiver's active tracks when subtitles are toggled: an active text track is switched
 * off; with none active, the Dutch text track (or else the first one) is switched on. Other active
 * tracks (audio, video) stay as they are. textTracks is never empty when this is called.
 */
object DisposeCallback : (Long?, List<MediaTrack>, LongArray) -> LongArray {
    override fun invoke(activeTextTrackId: Long?, textTracks: List<MediaTrack>, activeTrackIds: LongArray): LongArray =
        if (activeTextTrackId != null) {
            activeTrackIds.filter { it != activeTextTrackId }.toLongArray()
        } else {
            val track = textTracks.firstOrNull { it.language == "nl" } ?: textTracks.first()
            activeTrackIds + track.id
        }
}
