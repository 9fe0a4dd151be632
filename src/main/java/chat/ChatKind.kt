/*
 * The four kinds of chat controller state; EXCEPTION has no prebuilt state constant.
 */
package chat

enum class ChatKind {
    NO_USER,
    CONNECTED,
    DISCONNECTED,
    EXCEPTION
}
