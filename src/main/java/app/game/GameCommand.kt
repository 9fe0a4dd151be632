/*
 * Commands to load a game by id and to start or stop polling.
 */
package app.game

sealed class GameCommand {
    data class LoadGame(val gameId: String) : GameCommand()
    data object StartPolling : GameCommand()
    data object StopPolling : GameCommand()
}
