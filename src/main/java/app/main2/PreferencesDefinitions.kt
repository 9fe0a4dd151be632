package app.main2

import android.content.SharedPreferences
import app.graphql.MediaPlayerData
import app.queries.OnePlayerDataQuery

internal class PreferencesDefinitions(private val owner: Any, private val variant: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Variant 0 returns owner as SharedPreferences; otherwise the arguments are only
        // type-checked and the page id is returned.
        return when (variant) {
            0 -> owner as SharedPreferences
            else -> {
                p1 as Boolean
                p2 as MediaPlayerData.Token2
                (owner as OnePlayerDataQuery.OnEpisodePage).id
            }
        }
    }
}
