package chat2

/**
 * Represents the type of a message
 *
 * @property TEXT Message is text
 * @property IMAGE Message is an image
 * @property VIDEO Message is a video
 */
enum class MessageType {

	/**
	 * Message uses TEXT as its default type.
	 */
	TEXT,
	IMAGE,
	VIDEO,
}
