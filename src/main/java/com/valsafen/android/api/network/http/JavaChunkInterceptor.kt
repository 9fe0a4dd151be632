package com.valsafen.android.api.network.http

import com.valsafen.android.api.util.JavaCallback

/**
 * Java-facing chunk interceptor that declares both the suspend onChunk from ChunkInterceptor and
 * the callback-based onChunkAsync. The callback may complete on the calling thread or later.
 * Interceptors run in the order they were added. Each one receives the chunk returned by the one
 * before it, not the original bytes. A returned chunk may grow or shrink, but the original chunk
 * boundaries are kept. To abort media play-out, throw an error instead of returning a chunk.
 */
public interface JavaChunkInterceptor : ChunkInterceptor {
    /**
     * Method is invoked with each chunk for the response. For each interceptor added to the response,
     * this method is invoked with that result of the preceding interceptor. Chunks can get bigger
     * and/or smaller, but the original logical boundaries as they are present in a chunked HTTP
     * response are preserved. Original chunk boundaries are determined by the media provider or
     * HTTP
     * response packaging mechanism. ValsaFen has decided that the data needs to be delivered in
     * chunks. The request interceptor has decided to intercept and is allowed to return a new
     * ByteArray instance that represents that chunk in modified form. This body will become
     * part of the response, along with all bodies produced by the body interceptor after this chunk
     * was returned. Each chunk interceptor added will add more possibilities for replacing chunks
     * or
     * getting the entire logical body of the HTTP response delivered to a [BodyInterceptor].
     *
     * @param chunk
     *     The chunk data as a ByteArray. The interceptor should either return that chunk in
     *     modified form or abort the media playout altogether by throwing an error.
     * @return A new chunk that will become part of the response.
     */
    public override suspend fun onChunk(chunk: ByteArray): ByteArray

    /**
     * Method is invoked with each chunk for the response. For each interceptor added to the response,
     * this method is invoked with that result of the preceding interceptor. Chunks can get bigger
     * and/or smaller, but the original logical boundaries as they are present in a chunked HTTP
     * response are preserved. Original chunk boundaries are determined by the media provider or
     * packaging mechanism. ValsaFen has decided that the data needs to be delivered in chunks. The
     * request interceptor has decided to intercept and is allowed to return a new ByteArray instance
     * that represents that chunk in modified form. This body will become part of the response, along
     * with all bodies produced by the body interceptor after this chunk was returned. Each chunk
     * interceptor added will add more possibilities for replacing chunks or getting the entire
     * logical
     * body of the HTTP response delivered to a [BodyInterceptor].
     *
     * @param chunk
     *     The chunk data as a ByteArray. The interceptor should either return that chunk in
     *     modified form or abort the media play-out altogether by throwing an error.
     * @param callback
     *     JavaCallback containing a new chunk that will become part of the response. The
     *     callback can be invoked synchronously or asynchronously
     */
    public fun onChunkAsync(chunk: ByteArray, callback: JavaCallback<ByteArray>)

}
