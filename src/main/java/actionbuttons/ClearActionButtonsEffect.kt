/*
 * Resets all four button result flows to null, so the buttons fall back to their items' own active
 * flags.
 */
package actionbuttons

class ClearActionButtonsEffect(private val state: ActionButtonsState) {
    suspend fun run() {
        state.mutableFavorite.value = null
        state.mutableReceiveNotifications.value = null
        state.mutableFinish.value = null
        state.mutableListDelete.value = null
    }
}
