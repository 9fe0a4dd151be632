/*
 * Dispatches a settings LoadData intent for the given profile id to the activity's store.
 */
package be.zaltator.vrtnu.profile

import app.settings.SettingsIntent

class SelectProfileCoroutine(private val activity: ProfileActivity, private val profileId: String) {

    suspend fun select() {
        activity.store.dispatch(SettingsIntent.LoadData(profileId))
    }
}
