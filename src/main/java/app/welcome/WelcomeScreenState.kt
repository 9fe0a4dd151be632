/*
 * Holds the welcome screen's remote config, which stays null until a load succeeds.
 */
package app.welcome

import be.zaltator.vrtnu.data.models.RemoteConfig

data class WelcomeScreenState(

    val config: RemoteConfig? = null
)
