package be.zaltator.vrtnu.profile

import app.consents2.showConsentsScreen

/**
 * The profile page's privacy item: the consent privacy manager (app.consents2's showConsentsScreen);
 * true once the user has saved choices.
 */
suspend fun showPrivacyPreferences(): Boolean = showConsentsScreen()
