package profiles

/** The "add a kid" tile of the profile tile list: loading while the create-kids-profile flow starts. */
data class AddKidTileState(val isLoading: Boolean = false)
