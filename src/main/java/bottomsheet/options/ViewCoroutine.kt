package bottomsheet.options

/**
 * Runs menuState.c() on the given owner, suspending until done.
 */
internal suspend fun ViewCoroutine(owner: BottomSheetOptionsMenu) {
    owner.menuState.c()
}
