/*
 * Loads a game page by path through the public GraphQL client and maps the result into Page.Game.
 */
package app.repository

import app.apollo.ApolloClientProvider
import app.mapper.toGamePage
import app.mappers.mapBody
import app.mappers.toApiResponse
import app.queries.GamePageQuery
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Page

internal class GameRepository(
    private val api: ApolloClientProvider
) {

    suspend fun getGame(path: String): ApiResponse<Page.Game> {
        // No fetch policy is set here, so the client's default applies, and the path is sent as
        // pageId.
        val response = api.getPublicClient().query(
            GamePageQuery(
                pageId = path,
            )
        ).execute()

        return response.toApiResponse().mapBody { it.toGamePage() }
    }
}
