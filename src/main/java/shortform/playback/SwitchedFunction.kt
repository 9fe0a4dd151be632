package shortform.playback

import api.ChatController
import chat.ChatControllerState
import ui.ActionNode

// One callable shared by several call sites; [kind] selects what it does with [target].
class SwitchedFunction(
    private val target: Any,
    private val kind: Int,
) : kotlin.jvm.functions.Function0<Any> {
    /**
     * Kind 0 returns the pool's currentIndex, 1 sets the chat state and returns Unit, and any
     * other value runs the action and returns true. A mismatched target throws ClassCastException.
     */
    override fun invoke(): Any {
        val receiver = target
        return when (kind) {
            0 -> (receiver as ShortformPlayerPool).currentIndex
            1 -> {
                (receiver as ChatController).getSession().state.value = ChatControllerState.CONNECTED_STATE
                Unit
            }

            else -> {
                (receiver as ActionNode).onAction.invoke()
                true
            }
        }
    }
}
