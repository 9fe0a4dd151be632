/*
 * Holds one lazily created OkHttp connection pool that clients in this package share.
 */
package app.welsanor.api

import okhttp3.ConnectionPool

internal object ConnectionPoolHolder {
    val connectionPool = lazy { ConnectionPool() }
}
