/*
 * Yields a LongSparseArray's keys in index order, starting at index 0.
 */
package pool

import android.util.LongSparseArray

class LongSparseKeyIterator<T>(private val array: LongSparseArray<T>) : Iterator<Long> {

	private var index = 0

	override fun hasNext(): Boolean {
		return index < array.size()
	}

	/**
	 * Delegates to nextKey, so both calls advance the same index.
	 */
	override fun next(): Long {
		return nextKey()
	}

	fun nextKey(): Long {
		return array.keyAt(index++)
	}
}
