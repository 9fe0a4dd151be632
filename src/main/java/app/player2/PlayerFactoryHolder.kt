/*
 * Global mutable factory slot, holding NoOpPlayerFactory until it is replaced.
 */
package app.player2

object PlayerFactoryHolder {
    var factory: PlayerFactory = NoOpPlayerFactory
}
