package app.compose.screens

/**
 * Экшены тайла контента.
 */
data class TileActions(
    val onClick: ((ContentItem) -> Unit)? = null,
    val onOptionsClick: ((ContentItem) -> Unit)? = null,
    val onDescriptionClick: ((ContentItem) -> Unit)? = null,
    val onLongPress: ((ContentItem) -> Unit)? = null,
    val onImpression: (() -> Unit)? = null,
)
