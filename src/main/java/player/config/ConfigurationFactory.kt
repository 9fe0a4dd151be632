/*
 * Declares the ways a player configuration is built: from a content id whose data must first be
 * fetched, from player data already loaded, from a playlist item, or from a car item.
 */
package player.config

import be.zaltator.mobile.lib.model.MediaType
import be.zaltator.player.core.AudioConfiguration
import be.zaltator.player.core.Configuration
import be.zaltator.vrtnu.data.models.CarItem
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.OnePlayerPlaylistItem
import deeplink.DeeplinkOptionsState

interface ConfigurationFactory {

    /**
     * mediaType may be left null, and then the fetched player modes are used as they come.
     */
    suspend fun createFrom(id: String, options: DeeplinkOptionsState, mediaType: MediaType? = null): Configuration?

    fun createFromData(data: OnePlayerData, options: DeeplinkOptionsState): Configuration?

    fun createAudioFromPlaylistItem(playlistItem: OnePlayerPlaylistItem): AudioConfiguration?

    fun createAudioFromCarItem(item: CarItem): AudioConfiguration?

}
