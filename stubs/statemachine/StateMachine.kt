// Stand-in for the state machine types of a bundled library that the merged holder
// androidx.media3.session.r5_2 (kind 2) drives and that no served artifact declares: each machine
// is handed the same event in turn. Called members only.
package statemachine

/** An event handed to the state machines. */
interface StateEvent

/** A state machine that reacts to one event at a time. */
fun interface StateMachine {
    fun onEvent(event: StateEvent)
}
