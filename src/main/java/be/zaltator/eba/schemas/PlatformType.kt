package be.zaltator.eba.schemas

/**
 * Het platform type.
 */
enum class PlatformType {
    web, app, tvApp, syndication, voice, car, chromecast;

    /**
     * EBA name; tvApp is sent as "tv app", the others by their own name.
     */
    val ebaName: String
        get() = when (this) {
            // The other constants are sent by name, so renaming them changes the sent value.
            tvApp -> "tv app"
            else -> name
        }
}
