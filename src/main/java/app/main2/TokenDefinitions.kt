package app.main2

import app.graphql.MediaPlayerData
import app.queries.OnePlayerDataQuery

internal class TokenDefinitions(private val owner: Any, private val variant: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> owner as com.squareup.moshi.Moshi
            else -> {
                val booleanValue = p1 as Boolean
                val token = p2 as MediaPlayerData.Token2
                val fragment = owner as OnePlayerDataQuery.OnAudioLivestreamPage
                // The active mode is this page itself; another mode is the page that the link template
                // names with the token's value in place of its placeholder.
                if (booleanValue) fragment.id else fragment.linkTemplate.replace(token.placeholder, token.value)
            }
        }
    }
}
