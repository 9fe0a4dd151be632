/*
 * Fetches the batch of page components after a cursor and appends it to the view model's state. A
 * nonempty batch goes after the existing components and moves the cursor forward; an empty or
 * missing batch only updates hasNextPage. Any non-success response sets hasNextPage to false so
 * paging stops. The finally block clears isLoading in every case, including failure or
 * cancellation.
 */
package app.dynamicpage2

import be.zaltator.vrtnu.data.models.ApiResponse
import kotlinx.coroutines.flow.update

internal class LoadNextComponentsCoroutine(
    private val viewModel: DynamicPageViewModel,
    private val pageId: String,
    private val endCursor: String?
) {
    suspend fun run() {
        try {
            when (val response = viewModel.repository.getPageComponents(pageId, 15, 6, endCursor)) {
                is ApiResponse.Success -> {
                    val currentComponents = viewModel.state.value.components
                    if (response.body?.items != null && response.body.items.isNotEmpty()) {
                        // Existing order is kept: 12 shown plus 6 fetched gives 18, with the new
                        // ones last.
                        val newComponents = if (!currentComponents.isNullOrEmpty()) {
                            currentComponents.plus(response.body.items)
                        } else {
                            response.body.items
                        }
                        viewModel.state.value = viewModel.state.value.copy(
                            components = newComponents,
                            endCursor = response.body?.endCursor,
                            hasNextPage = response.body?.hasNextPage ?: false
                        )
                    } else {
                        viewModel.state.value = viewModel.state.value.copy(
                            hasNextPage = response.body?.hasNextPage ?: false
                        )
                    }
                }

                else -> {
                    viewModel.state.update { it.copy(hasNextPage = false) }
                }
            }
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
