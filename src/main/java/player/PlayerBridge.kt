package player

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Playlist
import com.google.common.collect.ImmutableList

interface PlayerBridge {
    suspend fun loadMediaItems(url: String): List<MediaItem>
    fun findAudioConfiguration(url: String): AudioConfiguration?
    fun createController(session: MediaLibrarySession, controllerInfo: MediaSession.ControllerInfo): LibraryResult<MediaItem>
    suspend fun onGetChildren(id: String): LibraryResult<ImmutableList<MediaItem>>
    /**
     * Suspends while the playlist around the item is looked up; null when the item has none.
     */
    suspend fun getPlaylist(url: String): Playlist?
}
