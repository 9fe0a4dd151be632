package app.chat2

/**
 * The chat backend a chat talks to: the socket.io server of the live chat and the media upload
 * service, per environment. The addresses are stand-in hosts, one per environment.
 */
enum class Environment(val socketUrl: String, val uploadUrl: String) {
    Production("https://chat.example", "https://chat-upload.example/"),
    Staging("https://chat-stag.example", "https://chat-upload-stag.example/"),
    Development("https://chat-dev.example", "https://chat-upload-dev.example/")
}
