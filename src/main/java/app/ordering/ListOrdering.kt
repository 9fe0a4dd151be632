package app.ordering

import be.zaltator.vrtnu.data.models.PlayerMode

/**
 * The player-mode type lambda of a radio fragment page (DispatchFunction kind 2): its modes play as audio
 * on demand; the mode's type name is not read. [kind] is the merged holder's index at its caller.
 */
class ListOrdering(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(typeName: Any?): Any? = PlayerMode.Content.AudioOnDemand
}
