/*
 * Names of the socket events the client listens for, each with its wire string.
 */
package api

internal enum class IncomingEvent(val value: String) {
    MessageReceived("chat-messages"),
    MessageProcessed("chat-job-completion")
}
