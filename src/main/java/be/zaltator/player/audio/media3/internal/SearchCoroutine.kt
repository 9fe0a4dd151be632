/*
 * Handles a search request by counting the cached profile's items for the query, notifying the
 * controller of that count, and then returning an empty success.
 */
package be.zaltator.player.audio.media3.internal

import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import facebook.profile.ProfileHelper

internal suspend fun searchCoroutine(
        query: String,
        session: MediaLibraryService.MediaLibrarySession,
        controller: MediaSession.ControllerInfo,
        params: MediaLibraryService.LibraryParams?,
): LibraryResult<Void> {
    // A missing cached profile counts as zero items. The controller is notified with that count
    // before the void result is returned.
    val itemCount = (ProfileHelper.cachedProfile
            ?.loadMediaItems(query)
            ?.toList() ?: emptyList())
            .size

    session.notifySearchResultChanged(controller, query, itemCount, params)

    return LibraryResult.ofVoid()
}
