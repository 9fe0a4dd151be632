/*
 * Answers a media library search by loading the cached profile's items for the query. With no
 * cached profile, the result is still a success, carrying an empty item list and the caller's
 * params.
 */
package be.zaltator.player.audio.media3.internal

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import com.google.common.collect.ImmutableList
import facebook.profile.ProfileHelper

internal suspend fun getSearchResultCoroutine(
        query: String,
        params: MediaLibraryService.LibraryParams?,
): LibraryResult<ImmutableList<MediaItem>> =
        ProfileHelper.cachedProfile
                ?.loadMediaItems(query)
                .orEmpty()
                .let { items -> LibraryResult.ofItemList(items, params) }
