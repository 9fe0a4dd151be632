/*
 * Removes a video from a page's list in the background. On success it publishes the result in the
 * state's delete slot and calls onSuccess on the IO dispatcher; any other response changes nothing
 * and skips the callback.
 */
package actionbuttons

import be.zaltator.vrtnu.data.models.Action
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.ListDeleteActionInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ActionButtonsState.deleteListItem(
    pageAssetId: String,
    videoAssetId: String,
    onSuccess: () -> Unit,
) {
    scope.launch {
        withContext(Dispatchers.IO) {
            val input = ListDeleteActionInput(pageAssetId, videoAssetId)

            when (val response = repository.deleteListItem(input)) {
                is ApiResponse.Success -> {
                    val data = ListDeleteActionData(
                        isActive = response.body?.active ?: true,
                        isPageRefresh = response.body?.action is Action.PageRefresh,
                    )

                    mutableListDelete.value = data
                    onSuccess()
                }
                else -> {}
            }

            Unit
        }
    }
}
