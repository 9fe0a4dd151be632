package com.valsafen.android.api.network

import com.valsafen.android.api.network.http.HTTPInterceptor

/**
 * Interface to contain all available network functionality.
 */
public interface Network {
    /**
     * Add [HTTPInterceptor] instance for intercepting each HTTP request and response that is
     * executed during play-out of media. Only use [HTTPInterceptor]s from trusted sources. Adding an
     * [HTTPInterceptor] will have immediate effect. Interceptors are invoked in the order in
     * which they were added.
     *
     * @param interceptor
     *     The [HTTPInterceptor] that will be added to intercept HTTP requests and responses.
     */
    public fun addHTTPInterceptor(interceptor: HTTPInterceptor)

    /**
     * Remove [HTTPInterceptor] instance that was previously added. This will immediately
     * stop said interceptor from receiving any more requests and responses as soon as they are
     * created.
     *
     * @param interceptor
     *     The [HTTPInterceptor] to remove
     */
    public fun removeHTTPInterceptor(interceptor: HTTPInterceptor)

}
