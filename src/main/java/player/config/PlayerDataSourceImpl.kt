package player.config

import app.repository.PlayerRepository
import be.zaltator.vrtnu.data.models.ApiResponse
import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.OnePlayerMetaData
import be.zaltator.vrtnu.data.models.PillNavigationItem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Reads the player's page data, metadata and pill menu items through [PlayerRepository] (taken
 * from Koin). A failed or empty response gives null.
 */
class PlayerDataSourceImpl : PlayerDataSource, KoinComponent {

    private val repository: PlayerRepository by inject()

    override suspend fun fetchData(id: String): OnePlayerData? =
        repository.getOnePlayerData(id).bodyOrNull()

    override suspend fun fetchMetaData(id: String): OnePlayerMetaData? =
        repository.getOnePlayerMetaData(id).bodyOrNull()

    /**
     * Loads the menu item with its components for the item's component id.
     */
    override suspend fun fetchPillNavigationItem(pillNavigationItem: PillNavigationItem): PillNavigationItem? =
        repository.getOnePlayerMenuWithItems(pillNavigationItem.componentId).bodyOrNull()

    private fun <T> ApiResponse<T>.bodyOrNull(): T? = (this as? ApiResponse.Success<T>)?.body
}
