/*
 * Sends the receive-notifications toggle to the repository on the IO dispatcher. On success it
 * publishes the result into ActionButtonsState so the button shows it.
 */
package actionbuttons

import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.ReceiveNotificationsActionInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetReceiveNotificationsCoroutine(
    private val state: ActionButtonsState,
    private val actionId: String,
    private val actionTitle: String,
    private val isActive: Boolean,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            ReceiveNotificationsRequest(
                state = state,
                actionId = actionId,
                actionTitle = actionTitle,
                isActive = isActive
            ).run()
        }
    }

    private class ReceiveNotificationsRequest(
        private val state: ActionButtonsState,
        private val actionId: String,
        private val actionTitle: String,
        private val isActive: Boolean,
    ) {
        suspend fun run() {
            when (
                val response = state.repository.setReceiveNotifications(
                    input = ReceiveNotificationsActionInput(actionId, actionTitle, isActive)
                )
            ) {
                is ApiResponse.Success -> {
                    // Falls back to the requested value when the body or its active flag is null,
                    // so requesting true with an empty body stores ActionData(null, null, true).
                    // Any response other than Success leaves the flow unchanged, so the button
                    // keeps its previous state.
                    state.mutableReceiveNotifications.value =
                        ActionData(response.body?.title, response.body?.icon, response.body?.active ?: isActive)
                }
                else -> {}
            }
        }
    }
}
