package app.mapping

import be.zaltator.vrtnu.data.models.PlayerMode

/**
 * The player-mode type lambda that DispatchFunction kind 2 hands to OnePlayerMappers.toPlayerModes for a
 * video livestream page: every mode of that page plays as a video livestream (the mode's type name is not
 * read, as for the other pages' type lambdas). [kind] is the merged holder's index at its caller.
 */
class DispatchLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(typeName: Any?): Any? = PlayerMode.Content.VideoLivestream
}
