package app.main2

import app.graphql.UnionFragment
import app.queries.OnePlayerDataQuery

internal class TokenDefinitions(private val owner: Any, private val variant: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> owner as com.squareup.moshi.Moshi
            else -> {
                val booleanValue = p1 as Boolean
                val token = p2 as OnePlayerDataQuery.Token
                val fragment = owner as UnionFragment.Templated
                // True returns the text unchanged; otherwise every occurrence of key is replaced,
                // e.g. "Hi {n}" with {n}→Ann gives "Hi Ann".
                if (booleanValue) fragment.text else fragment.template.replace(token.key, token.value)
            }
        }
    }
}
