package com.valsafen.android.api.network.http

import java.net.URL

/**
 * Object containing information about the request that will be executed by the player. This object
 * can be modified in the [onRequest] method.
 */
public interface InterceptableHTTPRequest : HTTPRequest {
    /**
     * URL of the request. This URL can be updated in the [onRequest] method if the request
     * needs to be redirected to another location.
     */
    public override var url: URL

    /**
     * Method of the request. This (normally) is set to 'GET' for the main segments and 'POST' for
     * the DRM server, but this value can be updated if this is not the default anymore.
     */
    public override var method: String

    /**
     * Request headers. This is a map instance with header names (as string) mapping to the
     * corresponding header value (as string). The contents can be modified in the [onRequest]
     * method. It will also be the same instance attached to the corresponding response.
     */
    public override var headers: MutableMap<String, String>

    /**
     * Connection timeout value. This is the max time in milliseconds before trying to cancel a
     * request when the connection could not be established. In other words, in ExoPlayer the
     * [DefaultHttpDataSourceFactory] connect timeout value, in iOS or MacOS it maps to the
     * timeoutIntervalForRequest value of the URLSession configuration. Updating this value in the
     * [onRequest] method will override the default value for this player.
     * A value of 0 is interpreted as an infinite timeout.
     */
    public override var connectTimeout: Int

    /**
     * Read timeout value.
     *
     * This is the max time in milliseconds before trying to cancel a request when no data could
     * be read. In other words, in ExoPlayer the
     * [DefaultHttpDataSourceFactory] read timeout value, in iOS or MacOS it maps to the
     * timeoutIntervalForResource value of the URLSession configuration.
     * Updating this value in the [onRequest] method will override the default value for this
     * player.
     *
     * A value of 0 is interpreted as an infinite timeout.
     */
    public override var readTimeout: Int

    /**
     * Request body. This is an optional ByteArray instance. This value is normally set for
     * license-server requests for DRM. To be sure, this is the same instance as attached to the JS
     * POST Request.
     * Modifying this in the [onRequest] method will replace the content for this player.
     */
    public override var body: ByteArray?

    /**
     * This call will always result in a fully materialized response that will be returned 'as is',
     * without involving any network call. This call is mainly added to support situations in which
     * a platform itself is responsible for retrieving network content. Another situation is
     * delivering content from local resources (i.e. bundle, cache). Calling respondWith will not
     * notify other interceptors in the interceptor chain. ValsaFen will pass a response in
     * [onResponse] that matches the request.
     *
     * @param response
     *     Response completely prefilled with all required response data
     * @throws IllegalStateException
     *     Calling respondWith will throw an IllegalStateException if called outside the
     *     context of an onRequest invocation.
     */
    @Throws(IllegalStateException::class)
    public fun respondWith(response: CompleteHTTPResponse)

}
