// Stand-in for a library-internal caption renderer, as the merged holder app.cast.StateSyncTask
// (its last kind: show the captions of an update) calls it (no served artifact exposes it).
// Called members only.
package subtitles

import androidx.media3.common.text.Cue

class CaptionRenderer {
    /** The captions shown now. */
    var captions: List<Cue> = emptyList()
        private set

    /** A pending caption update: the source whose captions are to be shown. */
    class Update(val source: Source)

    class Source(val captions: List<Cue>)

    companion object {
        @JvmStatic
        fun showCaptions(renderer: CaptionRenderer, captions: List<Cue>) {
            renderer.captions = captions
        }
    }
}
