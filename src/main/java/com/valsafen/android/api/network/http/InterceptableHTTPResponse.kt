package com.valsafen.android.api.network.http

import java.net.URL

/**
 * Object containing the result of a request.
 */
public interface InterceptableHTTPResponse : HTTPResponse {
    /**
     * Status. Status code of the response. Modifying this in the [onResponse] method will override
     * the status for the response for this player, bypassing caching for example. This makes the
     * value modifiable. Possible status values are the HTTP Status codes available in [HttpURLConnection].
     */
    public override var status: Int

    /**
     * URL of the request. Normally, this URL is the same as the URL of the request.
     */
    public override var url: URL

    /**
     * Status text. Text representation of the status. Modifying this in the [onResponse] method will
     * override the status text for the response for this player (useful in combination with an
     * updated status). This makes the value modifiable.
     */
    public override var statusText: String?

    /**
     * Response headers. This map instance maps header names (as string) to the corresponding header
     * value (as string). The map supports reading and querying. Use a method to make any
     * modifications. It will also be the same instance attached to the corresponding request.
     * This makes the value modifiable.
     */
    public override var headers: MutableMap<String, String>

    /**
     * Adds a body interceptor for the response. Multiple body interceptors can be added by calling
     * this method multiple times. Adding [BodyInterceptor]s for the response is only allowed
     * in the context of an onResponse invocation.Any `BodyInterceptor` added in the [onRequest]
     * method will be moved to the corresponding response if the request was not completely
     * overridden by [InterceptableHTTPRequest.respondWith]. Calling this method outside the context of an onResponse
     * invocation is not allowed, but considered to be a no-op. The list of added [BodyInterceptor]s
     * will be invoked in the order in which they were added as part of publishing the response to
     * ValsaFen.
     *
     * @param bodyInterceptor
     *     The body interceptor that will intercept the body of the HTTP response for the request.
     */
    public fun onBody(bodyInterceptor: BodyInterceptor)

    /**
     * Adds a chunk interceptor for the response. Multiple chunk interceptors can be added by
     * calling this method multiple times. Adding [ChunkInterceptor]s for the response is only
     * allowed in the context of an onResponse invocation. Any [ChunkInterceptor] added in the
     * [onRequest] method will be moved to the corresponding response if the request was not
     * completely overridden by [InterceptableHTTPRequest.respondWith]. Calling this method outside the context of an
     * onResponse invocation is not allowed. The list of added [ChunkInterceptor]s will be invoked
     * in the order in which they were added as part of publishing the response to ValsaFen.
     *
     * @param chunkInterceptor
     *     The [ChunkInterceptor] that will intercept the chunk of data that is delivered in the
     *     response.
     */
    public fun onChunk(chunkInterceptor: ChunkInterceptor)

}
