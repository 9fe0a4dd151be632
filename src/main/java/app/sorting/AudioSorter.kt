package app.sorting

import be.zaltator.vrtnu.data.models.PlayerMode

/**
 * The player-mode type lambda of an audio livestream page (DispatchFunction kind 2): its modes play as an
 * audio livestream; the mode's type name is not read. [kind] is the merged holder's index at its caller.
 */
class AudioSorter(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(typeName: Any?): Any? = PlayerMode.Content.AudioLivestream
}
