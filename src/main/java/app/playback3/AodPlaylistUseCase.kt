/*
 * Builds a playlist around the audio being played by reading a page id from the configuration's
 * metadata extras, fetching that page's playlist through the injected PlayerRepository, and
 * mapping its previous and next items with the ConfigurationFactory. The given audio sits between
 * those two lists.
 */
package app.playback3

import app.prefs.UserPreferences
import app.repository.PlayerRepository
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Playlist
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.OnePlayerPlaylist
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import player.config.ConfigurationFactory

class AodPlaylistUseCase : KoinComponent {

    private val pageService: PlayerRepository by inject()
    private val itemMapper: ConfigurationFactory by inject()
    val resolver = inject<UserPreferences>()

    suspend fun getPlaylist(audioConfiguration: AudioConfiguration): Playlist? {
        // If the metadata, its extras or the page-id entry is missing, the function returns null
        // before any request is made.
        val pageId = audioConfiguration.metaData
            ?.extras
            ?.get("vrtmax_player_page_id_key") ?: return null
        val response = pageService.getOnePlayerAodPlaylist(id = pageId)
        // Any response other than Success, and a Success whose body is null, yields null.
        return when (response) {
            is ApiResponse.Success -> {
                (response.body as OnePlayerPlaylist?)?.let { playListPage ->
                    val previous =
                        playListPage.previous?.mapNotNull { itemMapper.createAudioFromPlaylistItem(it) }
                            .orEmpty()
                    val next =
                        playListPage.next?.mapNotNull { itemMapper.createAudioFromPlaylistItem(it) }
                            .orEmpty()
                    // The order is previous, current, next. For example, 2 previous and 3 next
                    // items give 6 entries, with the current audio at index 2.
                    Playlist(previous + audioConfiguration + next)
                }
            }

            else -> null
        }
    }
}
