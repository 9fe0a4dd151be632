package be.zaltator.vrtnu.profile

/**
 * The profile hub's PIN screen sends the entered code: it is checked for the adult account (no
 * content zone: the PIN guards the way back to the adult profile).
 */
internal fun ProfileActivity.onProfileSelected(pinCode: String) {
    viewModel.sendIntent(ProfileIntent.CheckPincode(pinCode, null))
}

/** The PIN error screen's "try again": the error is cleared, so the PIN form shows again. */
internal fun ProfileComposeViewModel.onPinCodeRetry() {
    sendIntent(ProfileIntent.ResetPincodeError)
}

/**
 * The PIN error screen's "to the kids zone": the PIN screen is left and the app goes on in the kids
 * zone without sign-in (SwitchToKidsZone starts the main screen).
 */
internal fun ProfileComposeViewModel.onToKidZone(navController: androidx.navigation.NavController) {
    navController.popBackStack()
    sendIntent(ProfileIntent.SwitchToKidsZone())
}
