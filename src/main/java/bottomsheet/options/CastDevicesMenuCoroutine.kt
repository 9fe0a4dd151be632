package bottomsheet.options

/**
 * Suspends the caller until the owner's menuState.c() completes.
 */
internal suspend fun CastDevicesMenuCoroutine(owner: BottomSheetOptionsMenu) {
    owner.menuState.c()
}
