/*
 * Fetches metadata from the URL and stages the current data, copied with it, as pending; a null
 * fetch changes nothing.
 */
package onePlayer

import be.zaltator.vrtnu.data.models.copyWith

private suspend fun OnePlayerViewModel.updateMetaData(metaDataUrl: String) {
    val newMetaData = dataRepository.fetchMetaData(metaDataUrl) ?: return
    pendingDataState.value = dataState.value?.copyWith(newMetaData)
}
