/*
 * For a livestream page, this function object returns the page id when the flag is true, or else
 * linkTemplate with every occurrence of the token's placeholder replaced case-sensitively by its
 * value.
 */
package app.mapper

import app.graphql.MediaPlayerData
import app.queries.OnePlayerDataQuery

class TokenResolver(val state: OnePlayerDataQuery.OnLivestreamPage) : (Boolean, MediaPlayerData.Token2) -> String {
    override fun invoke(tokenType: Boolean, token: MediaPlayerData.Token2): String {
        return if (tokenType) state.id else state.linkTemplate.replace(
            token.placeholder,
            token.value,
            ignoreCase = false
        )
    }
}
