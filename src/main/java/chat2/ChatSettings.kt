package chat2

/**
 * Represents the settings of the chat
 *
 * @property brand The brand of the chat
 * @property socketUrl The socket URL of the chat
 * @property uploadUrl The upload URL of the chat
 */
interface ChatSettings {

	/**
	 * Plain strings; this type enforces no URL format.
	 */
	val brand: String
	val socketUrl: String
	val uploadUrl: String
}
