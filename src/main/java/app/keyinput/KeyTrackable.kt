/*
 * Adds pressed and enabled state queries to an InputNode.
 */
package app.keyinput

import node.InputNode

interface KeyTrackable : InputNode {
    fun isPressed(): Boolean
    fun isEnabled(): Boolean
}
