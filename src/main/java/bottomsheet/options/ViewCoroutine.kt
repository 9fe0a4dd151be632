package bottomsheet.options

/**
 * Runs menuState.show() on the given owner, suspending until done.
 */
internal suspend fun ViewCoroutine(owner: BottomSheetOptionsMenu) {
    owner.menuState.show()
}
