package app.consent.screen

/**
 * Closed set of commands; StopCommand is a single object because it carries no data.
 */
sealed class PlayerCommand {
    class LoadCommand(val url: String) : PlayerCommand()
    class SeekCommand(val positionMs: Long) : PlayerCommand()
    object StopCommand : PlayerCommand()
}
