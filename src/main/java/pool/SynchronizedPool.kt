package pool

/**
 * Synchronized pool of objects.
 *
 * @param T the pooled type
 *
 * @param maxPoolSize the maximum pool size
 *
 * @constructor Creates a synchronized pool with some capacity.
 *
 * @see [SimplePool]
 */
class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
	/**
	 * Private lock, so outside code locking on the pool cannot contend with it.
	 */
	private val lock = Any()

	override fun acquire(): T? {
		synchronized(lock) { return super.acquire() }
	}

	override fun release(instance: T): Boolean {
		synchronized(lock) { return super.release(instance) }
	}
}
