package ui

import androidx.compose.ui.Modifier

/**
 * A modifier node that carries the action of its element (a click or key handler): the handlers
 * that run it call [onAction] and report the event as handled.
 */
class ActionNode(var onAction: () -> Unit) : Modifier.Node()
