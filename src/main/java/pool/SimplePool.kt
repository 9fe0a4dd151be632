package pool

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param T the pooled type
 *
 * @param maxPoolSize the maximum pool size
 *
 * @constructor Creates a simple pool with some capacity.
 */
open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {

	private val items: Array<Any?>
	private var size = 0

	init {
		require(maxPoolSize > 0) { "The max pool size must be > 0" }
		items = arrayOfNulls(maxPoolSize)
	}

	override fun acquire(): T? {
		if (size > 0) {
			val index = size - 1
			val instance = items[index]
			// Clears the slot so the pool keeps no reference to the instance it handed out.
			items[index] = null
			size--
			return instance as T
		}
		return null
	}

	override fun release(instance: T): Boolean {

		// An instance may only be pooled once.
		@Suppress("KotlinConstantConditions")
		for (i in 0 until size) {
			// Compares by identity against every stocked item, so a double release throws
			// IllegalStateException.
			check(items[i] !== instance) { "Already in the pool!" }
		}
		if (size < items.size) {
			items[size] = instance
			size++
			return true
		}
		// When the pool is full the instance is not stored and stays with the caller.
		return false
	}
}
