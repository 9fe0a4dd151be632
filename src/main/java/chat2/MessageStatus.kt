package chat2

/**
 * Represents the status of a message
 *
 * @property RECEIVED Message has been received
 * @property PROCESSING Message is being processed
 * @property SENT Message has been sent
 * @property FAILED Message has failed to be sent
 */
enum class MessageStatus {

	/**
	 * Reordering these constants changes ordinal values and compareTo results.
	 */
	RECEIVED,
	PROCESSING,
	SENT,
	FAILED
}
