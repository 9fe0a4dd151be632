/*
 * Launched as a coroutine block, it closes the action menu held by
 * activity.bottomSheetOptionsMenu.
 */
package be.zaltator.vrtnu.app.ui.main

import kotlinx.coroutines.CoroutineScope

internal class BottomSheetEffect(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bottomSheetOptionsMenu.closeActionMenu()
    }
}
