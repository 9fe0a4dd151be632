/*
 * Names of the socket events the client emits, each with its wire string.
 */
package api

internal enum class OutgoingEvent(val value: String) {
    Subscribe("subscribe-chat"),
    Unsubscribe("unsubscribe-chat"),
    SendMessage("chat-message"),
    RegisterTask("register-taskId")
}
