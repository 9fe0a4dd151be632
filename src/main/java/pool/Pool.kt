package pool

/**
 * Interface for pooling objects.
 */
interface Pool<T : Any> {

	/**
	 * Acquire an instance from the pool.
	 *
	 * @return The instance, or `null` if none in stock.
	 */
	fun acquire(): T?

	/**
	 * Release an instance to the pool.
	 *
	 * @param instance
	 * 				to release
	 *
	 * @return `true` if the instance was put in the pool.
	 */
	fun release(instance: T): Boolean
}
