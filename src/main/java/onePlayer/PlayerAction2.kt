/*
 * A closed set of parameterless player control actions, each a singleton data object, so a when
 * over them can be exhaustive.
 */
package onePlayer

sealed class PlayerAction2 {
    data object PlayBackSpeed : PlayerAction2()
    data object PlayPause : PlayerAction2()
    data object SeekBackward : PlayerAction2()
    data object SeekForward : PlayerAction2()
    data object SkipLive : PlayerAction2()
    data object SkipToStart : PlayerAction2()
}
