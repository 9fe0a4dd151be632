package auth

import app.model.AuthState
import app.model.BffBrand
import app.prefs.UserPreferences

/**
 * The profile screens' name for the user's stored profile settings: the auth and content zone and
 * the "open profile selection on start" choice, all kept in [UserPreferences].
 */
typealias ProfileRegistry = UserPreferences

/** The stored auth zone (adult, child, not signed in). */
fun ProfileRegistry.currentAuthState(): AuthState = getAuthZone()

/** The stored content zone (brand). */
fun ProfileRegistry.currentZone(): BffBrand = getContentZone()

/** Whether the app shows the kids' content zone. */
fun ProfileRegistry.isKidsMode(): Boolean = isKetnetZone()

/** Whether the profile selection opens when the app starts (the toggle on the profile pages). */
fun ProfileRegistry.setOpenProfileSelectionOnStart(enabled: Boolean) {
    preferences.edit().putBoolean("open_profile_selection_on_start", enabled).apply()
}
