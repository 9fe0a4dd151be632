/*
 * Holds an object weakly yet compares by referent, so wrappers of the same object are equal and
 * hash alike.
 */
package be.zaltator.player.core

import java.lang.ref.WeakReference

internal class ComparableWeakReference<T>(value: T) {

    private val weakReference = WeakReference(value)

    fun get(): T? {
        return weakReference.get()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ComparableWeakReference<*>

        if (weakReference.get() != other.weakReference.get()) return false
        return true
    }

    override fun hashCode(): Int {
        // Gives 0 once the referent is collected, matching how equals compares two null referents.
        return weakReference.get()?.hashCode() ?: 0
    }
}
