/*
 * Immutable screen state: loading flag, current game page, app version and environment data, plus
 * an optional token.
 */
package app.game

import be.zaltator.vrtnu.data.models.Environment
import be.zaltator.vrtnu.data.models.Page

data class State(
    val isLoading: Boolean = false,
    val currentGame: Page.Game? = null,
    val versionName: String,
    val applicationId: String,
    val environmentData: Environment,
    val accessToken: String? = null
)
