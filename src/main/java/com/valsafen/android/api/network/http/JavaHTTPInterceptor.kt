package com.valsafen.android.api.network.http

import com.valsafen.android.api.util.JavaCallback

/**
 * Java-equivalent for the [HTTPInterceptor].
 */
public interface JavaHTTPInterceptor : HTTPInterceptor {
    /**
     * Method is invoked for all HTTP requests that are executed during playback. This method is
     * allowed to modify requests. It is possible to completely bypass a network request by
     * providing a response in this method. It is possible that this method will be called multiple
     * times with the same or similar request. This can happen if player and media-provider have
     * decided that there was a read-error and an automatic retry is needed. The read timeout can
     * be specified by the player or take on the read timeout value provided in the request. If an
     * interceptor depends on attaching onResponse callbacks to a request, it should orchestrate
     * this in this method.
     *
     * @param request
     *     The HTTPRequest object that will be executed. This object can be updated or access
     *     to actions could be blocked based on its content or the conditions known at the time
     *     the
     *     method is called. The method can be asynchronous.
     */
    public override suspend fun onRequest(request: InterceptableHTTPRequest)

    /**
     * Method is invoked for all HTTP requests that are executed during playback. This method is
     * allowed to modify requests. It is possible to completely bypass a network request by
     * providing a response in this method. It is possible that this method will be called multiple
     * times with the same or similar request. This can happen if player and media-provider have
     * decided that there was a read-error and an automatic retry is needed. The read timeout can
     * be specified by the player or take on the read timeout value provided in the request. If an
     * interceptor depends on attaching onResponse callbacks to a request, it should orchestrate
     * this in this method.
     *
     * @param request
     *     The HTTPRequest object that will be executed. This object can be updated or access
     *     to actions could be blocked based on its content or the conditions known at the time the
     *     method is called. The method can be asynchronous.
     * @param callback
     *     JavaCallback to indicate completion of onRequest handling. The callback can be
     *     invoked synchronously or asynchronously. &lt;p&gt; To indicate properly finalized
     *     request handling call the complete called. A request can be aborted by calling the error
     *     callback.
     */
    public fun onRequestAsync(request: InterceptableHTTPRequest, callback: JavaCallback<Void>)

    /**
     * Method is invoked for all valid HTTP responses that are received from the network during
     * play-out of media. This method is allowed to modify response headers. The method can be
     * asynchronous.
     *
     * &lt;p&gt; This method will only be invoked for responses that can be associated with a
     * certain
     * request and url. In the player,this method will be invoked for the main media
     * responses, the main manifest responses and the DRM license responses. In the player, small
     * additional requests are made for collecting the tracks in the manifest or checking the
     * bandwidth
     * limits, these are only accessible through the onRequest method.
     *
     * @param response
     *     The HTTPResponse object containing the network response. This object can be updated.
     */
    public override suspend fun onResponse(response: InterceptableHTTPResponse)

    /**
     * Method is invoked for all valid HTTP responses that are received from the network during
     * play-out of media. This method is allowed to modify response headers. The method can be
     * asynchronous.
     *
     * This method will only be invoked for responses that can be associated with a certain request
     * and url. In the player, this method will be invoked for the main media responses, the main
     * manifest responses and the DRM license responses. In the player, small additional requests are
     * made for collecting the tracks in the manifest or checking the bandwidth limits, these are
     * only accessible through the onRequest method.
     *
     * @param response
     *     The HTTPResponse object containing the network response. This object can be updated.
     * @param callback
     *     JavaCallback to indicate completion of onResponse handling. Response object will be
     *     delivered as a callback item. The callback can be invoked synchronously or
     *     asynchronously.
     */
    public fun onResponseAsync(response: InterceptableHTTPResponse, callback: JavaCallback<Void>)

}
