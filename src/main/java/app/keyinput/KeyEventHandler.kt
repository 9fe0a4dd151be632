/*
 * Declares preview and main key-event callbacks for an InputNode, each returning Boolean.
 */
package app.keyinput

import android.view.KeyEvent
import node.InputNode

interface KeyEventHandler : InputNode {
    fun processPreviewKeyEvent(event: KeyEvent): Boolean
    fun processKeyEvent(event: KeyEvent): Boolean
}
