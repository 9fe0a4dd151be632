package app.player2

/**
 * The command bundles sent to the audio service carry the player's parcelables (configurations,
 * playlists); they are built with this class's loader, which is the one that knows those classes.
 */
object PlayerBundles
