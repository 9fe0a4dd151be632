// Stand-in for the track parameters type of a bundled library that the merged holder
// androidx.media3.session.r5_2 (kind 3) is built with and that no served artifact declares.
package media

/** Parameters of the track being selected. */
interface TrackParameters
