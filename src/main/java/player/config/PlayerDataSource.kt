/*
 * Declares suspending lookups by id for player data, its metadata and pill navigation items. Each
 * result is nullable, and createFrom stops when fetchData returns null.
 */
package player.config

import be.zaltator.vrtnu.data.models.OnePlayerData
import be.zaltator.vrtnu.data.models.OnePlayerMetaData
import be.zaltator.vrtnu.data.models.PillNavigationItem

interface PlayerDataSource {

    suspend fun fetchData(id: String): OnePlayerData?

    suspend fun fetchMetaData(id: String): OnePlayerMetaData?

    suspend fun fetchPillNavigationItem(pillNavigationItem: PillNavigationItem): PillNavigationItem?
}
