package validation

/**
 * Whether [id] can be handed to the player: a page id or path the player loads its data for.
 * A missing or blank id names nothing to play.
 */
fun isPlayableId(id: String?): Boolean = !id.isNullOrBlank()
