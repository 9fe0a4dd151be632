package player.mediatype

/** The kind of stream that MediaTypeSelector reports for a configuration: radio (audio) or TV (video). */
enum class ContentType {
    RADIO,
    TV,
}
