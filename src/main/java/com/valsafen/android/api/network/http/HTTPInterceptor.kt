package com.valsafen.android.api.network.http

/**
 * Interceptor that receives notifications for all requests and corresponding responses that are
 * executed during playback. This interface allows to inspect and modify all requests and
 * responses.
 */
public interface HTTPInterceptor {
    /**
     * Method is invoked for all HTTP requests that are executed during playback. This method is
     * allowed to modify requests. It is possible to completely bypass a network request by
     * providing a response in this method. If an interceptor depends on attaching onResponse
     * callbacks to a request, it should orchestrate this in this method. The method can be
     * asynchronous.
     *
     * @param request
     *     The HTTPRequest object that will be executed. This object can be updated or access
     *     to actions could be blocked based on its content or the conditions known at the time the
     *     method is called.
     */
    public suspend fun onRequest(request: InterceptableHTTPRequest)
    /**
     * Method is invoked for all valid HTTP responses that are received from the network during
     * play-out of media. This method is allowed to modify response headers. The method can be
     * asynchronous.
     *
     * @param response
     *     The HTTPResponse object containing the network response. This object can be updated.
     */
    public suspend fun onResponse(response: InterceptableHTTPResponse)

}
