// Stand-in for media3-exoplayer's package-private PlaybackInfo as the merged holder
// androidx.media3.session.q1_2 reads it (no served artifact exposes it). Called members only.
package tracks

abstract class TrackHolder {
    /** The player's playback state (Player.STATE_*). */
    abstract val trackState: Int
}
