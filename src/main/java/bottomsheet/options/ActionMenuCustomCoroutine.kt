package bottomsheet.options

/**
 * Suspends until menuState.c() returns; callable only from suspend code.
 */
internal suspend fun ActionMenuCustomCoroutine(owner: BottomSheetOptionsMenu) {
    owner.menuState.c()
}
