package app.mapping

import app.graphql.MediaPlayerData
import app.queries.OnePlayerDataQuery

/**
 * The createPlayerModeToken lambda of a radio episode page (DispatchFunction kind 2), of the same shape as
 * the other pages' (app.main2.PreferencesDefinitions ...): whichever mode is asked for, the token is the
 * page id. [variant] is the merged holder's index at its caller.
 */
class TokenRefreshContinuation(private val owner: Any, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Boolean
        p2 as MediaPlayerData.Token2
        return (owner as OnePlayerDataQuery.OnRadioEpisodePage).id
    }
}
