package bottomsheet.options

/**
 * Suspends the caller until the owner's menuState.show() completes.
 */
internal suspend fun CastDevicesMenuCoroutine(owner: BottomSheetOptionsMenu) {
    owner.menuState.show()
}
