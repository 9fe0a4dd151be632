package app.ui.util

import app.repository.DeepLinkRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.Deeplink

/** The page behind a deep link's path (the repository's getDeepLinkActionFromDataString). */
suspend fun DeepLinkRepository.getDeepLinkAction(path: String): ApiResponse<Deeplink> =
    getDeepLinkActionFromDataString(path)
