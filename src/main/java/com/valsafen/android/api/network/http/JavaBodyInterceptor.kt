package com.valsafen.android.api.network.http

import com.valsafen.android.api.util.JavaCallback

/**
 * Java-equivalent for [BodyInterceptor] without using coroutines.
 */
public interface JavaBodyInterceptor : BodyInterceptor {
    /**
     * Method is invoked with a full response body when all chunks have been collected and passed on
     * to [onChunk] if a chunk interceptor is registered by
     * [InterceptableHTTPResponse.onChunk]. The full body is delivered, including modifications that
     * might have been made by [ChunkInterceptor]s. This method exclusively works on the full
     * logical body of an HTTP response. A new body should be returned representing the provided
     * body in modified form. If no updated body is returned, the body will play no further part in
     * the pipeline.
     *
     * @param body
     *     The complete body, flushed into one buffer.
     * @return A new body that will become part of the response.
     */
    public override suspend fun onBody(body: ByteArray): ByteArray

    /**
     * Method is invoked with a full response body when all chunks have been collected and passed on
     * to [onChunk] if a chunk interceptor is registered by
     * [InterceptableHTTPResponse.onChunk]. The full body is delivered, including modifications that
     * might have been made by [ChunkInterceptor]s. This method exclusively works on the full
     * logical body of an HTTP response.
     *
     * @param body
     *     The body that was created based on intercepted chunks in [onChunk]
     * @param callback
     *     JavaCallback containing a new body. The body should represent the provided body in
     *     modified form. If no updated body is returned, the body will play no further part in the
     *     pipeline. The callback can be invoked synchronously or asynchronously.
     */
    public fun onBodyAsync(body: ByteArray, callback: JavaCallback<ByteArray>)

}
