// Stand-in for firebase-components' package-private LazySet (its fields and add() are not
// reachable outside its package in the served artifact): a set filled from providers, lazily.
// Called members only.
package components

import com.google.firebase.inject.Provider

class LazyValueSet {
    /** Providers not yet evaluated, kept until [values] exists. */
    val pendingProviders: MutableSet<Provider<*>> = java.util.Collections.synchronizedSet(HashSet<Provider<*>>())

    /** The values, once asked for; null before. */
    @Volatile
    var values: MutableSet<Any?>? = null
}
