/*
 * Closed set of modal commands: next, previous, or show login popup.
 */
package app.compose

internal sealed class ModalCommand {
    data object GoToNext : ModalCommand()
    data object GoToPrevious : ModalCommand()
    data object ShowLoginPopup : ModalCommand()
}
