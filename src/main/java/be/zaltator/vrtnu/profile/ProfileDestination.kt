/*
 * Lists the profile navigation destinations as singleton objects, each with the fixed route string
 * that identifies it.
 */
package be.zaltator.vrtnu.profile

sealed class ProfileDestination(val route: String) {
    data object Profile : ProfileDestination("profile")
    data object PinCode : ProfileDestination("pincode")
    data object Settings : ProfileDestination("settings")
    data object NotificationSettings : ProfileDestination("notification-settings")
    data object Preferences : ProfileDestination("preferences")
    data object ProfileSelection : ProfileDestination("profile-selection")
}
