/*
 * Runs one of two bodies on a fixed target, chosen by id. Id 0 stores the message, registers its
 * task on the socket and sends it in the background. Any other id returns whether the target's n
 * map lacks the argument's t key.
 */
package api

import chat2.Message
import kotlinx.coroutines.launch

// Runs the body selected by [id] on [target]
class ChatEventHandler(val target: Any, val id: Int) : (Any?) -> Any {

  override fun invoke(arg: Any?): Any {
    when (id) {
      0 -> {
        val message = arg as Message
        val controller = target as AirChatController
        controller.messageStore.addMessage(message)
        val socketController = controller.socketController
        if (socketController != null) {
          val taskId = message.taskId
          socketController.socket?.a(SocketEvent.RegisterTask.value, taskId)
        }
        // Sending runs in the controller's scope, so invoke returns Unit before the upload
        // finishes.
        controller.scope.launch { controller.sendMessage(message) }
        return Unit
      }
      else -> {
        val destination = arg as androidx.navigation.j
        return !(target as androidx.navigation.e_2).n.containsKey(destination.t)
      }
    }
  }
}
