/*
 * Single-method interface that supplies a Store, so a Kotlin lambda can implement it.
 */
package config

import store.Store

fun interface StoreHolder {
    fun getStore(): Store
}
