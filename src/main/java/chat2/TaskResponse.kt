package chat2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a Task
 *
 * @property id The unique identifier of the task
 * @property taskId The task identifier
 * @property owner The owner of the task
 * @property timestamp The time of the task
 * @property isOwner Whether the task is from the owner
 */
@Serializable
@SerialName("be.zaltator.chat.core.models.TaskResponse")
data class TaskResponse(
	val id: String,
	val taskId: String,
	val owner: String,
	val timestamp: String,
	val isOwner: Boolean? = true
)
