package be.zaltator.eba.schemas

/**
 * The kind of media item, sent by ebaName; the player analytics picks the one whose ebaName the
 * media metadata names.
 */
enum class MediaSubtype(val ebaName: String) {
    episode("episode"),
    trailer("trailer"),
    clip("clip"),
    livestream("livestream"),
    podcast("podcast")
}
