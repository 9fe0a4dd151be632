package app.main2

import android.content.SharedPreferences
import app.graphql.UnionFragment
import app.queries.OnePlayerDataQuery

internal class PreferencesDefinitions(private val owner: Any, private val variant: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Variant 0 returns owner as SharedPreferences; otherwise the arguments are only
        // type-checked and the plain text is returned.
        return when (variant) {
            0 -> owner as SharedPreferences
            else -> {
                p1 as Boolean
                p2 as OnePlayerDataQuery.Token
                (owner as UnionFragment.Plain).text
            }
        }
    }
}
