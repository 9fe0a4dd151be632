/*
 * Models one player page; copyWith replaces its descriptive fields from OnePlayerMetaData, while
 * menu, playlist, classifications, modes, progress and content type carry over.
 */
package be.zaltator.vrtnu.data.models

data class OnePlayerData(
    val id: String,
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val classifications: List<OnePlayerClassification> = emptyList(),
    val secondaryMeta: List<MetaData>?,
    val primaryMeta: List<MetaData>?,
    val menu: OnePlayerMenu?,
    val playlist: OnePlayerPlaylist? = null,
    val brand: OnePlayerBrand? = null,
    val playerModes: List<PlayerMode> = emptyList(),
    val expires: Long?,
    val progress: Progress?,
    val pageContentType: OnePlayerContentType
) {
    /**
     * Gives the first mode flagged active, else the first mode of all; null only when playerModes
     * is empty.
     */
    val activePlayerMode: PlayerMode?
        get() = playerModes.firstOrNull { it.active } ?: playerModes.firstOrNull()

    /**
     * Only the first next item counts: null if there is no playlist or next list, if that list is
     * empty, or if its first item is not a Video.
     */
    val next: OnePlayerPlaylistItem.Video?
        get() = playlist?.next?.firstOrNull() as? OnePlayerPlaylistItem.Video
}

fun OnePlayerData.copyWith(metaData: OnePlayerMetaData): OnePlayerData {
    val onePlayerData = this
    return onePlayerData.copy(
        id = metaData.id,
        title = metaData.title,
        subtitle = metaData.subtitle,
        imageUrl = metaData.imageUrl,
        secondaryMeta = metaData.secondaryMeta,
        primaryMeta = metaData.primaryMeta,
        brand = metaData.brand,
        expires = metaData.expires
    )
}
