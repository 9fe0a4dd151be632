/*
 * Sends a finish action for a page in the state's scope. On success it stores the returned title,
 * icon and status in the finish slot, then calls onSuccess; any other response is dropped.
 */
package actionbuttons

import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.FinishActionInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ActionButtonsState.setFinishAction(pageAssetId: String, active: Boolean, onSuccess: () -> Unit) {
    scope.launch {
        withContext(Dispatchers.IO) {
            // The request carries only the page id; active serves solely as the fallback for
            // isActive when the reply has none.
            val input = FinishActionInput(pageAssetId)

            when (val response = repository.setFinishActionItem(input)) {
                is ApiResponse.Success -> {
                    val data = ActionData(
                        title = response.body?.title,
                        icon = response.body?.icon,
                        isActive = response.body?.active ?: active,
                    )

                    mutableFinish.value = data
                    onSuccess()
                }
                else -> {}
            }

            Unit
        }
    }
}
