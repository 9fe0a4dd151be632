/*
 * Sets or clears a favorite in the state's scope. On success it stores the returned title, icon
 * and status in the favorite slot, then calls onSuccess; failures are ignored and get no callback.
 */
package actionbuttons

import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.FavoriteActionInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ActionButtonsState.setProgramNavigationFavorite(videoAssetId: String, active: Boolean, onSuccess: () -> Unit) {
    scope.launch {
        withContext(Dispatchers.IO) {
            val input = FavoriteActionInput(videoAssetId, null, active)

            when (val response = repository.setFavorite(input)) {
                is ApiResponse.Success -> {
                    val data = ActionData(
                        title = response.body?.title,
                        icon = response.body?.icon,
                        isActive = response.body?.active ?: active,
                    )

                    mutableFavorite.value = data
                    onSuccess()
                }
                else -> {}
            }

            Unit
        }
    }
}
