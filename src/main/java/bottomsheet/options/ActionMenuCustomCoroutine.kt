package bottomsheet.options

/**
 * Suspends until menuState.show() returns; callable only from suspend code.
 */
internal suspend fun ActionMenuCustomCoroutine(owner: BottomSheetOptionsMenu) {
    owner.menuState.show()
}
