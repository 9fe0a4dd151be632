/*
 * Pairs the app config with the navigation model for startup.
 */
package be.zaltator.vrtnu.common.model

import config.AppConfig

data class InitialisationProperties(
    val config: AppConfig,
    val navigation: Navigation
)
