/*
 * Parses a JSON HTTP request, streams the response body into the file behind an ArrayBufferRef
 * through SegmentStorage, and posts the response JSON to the JavaScript callback id. A parse
 * failure gives a client error, and a storage setup failure gives a server error. An I/O failure
 * during transfer gives a response with no buffer reference. On every path except full success,
 * the segment is discarded.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.SegmentStorage;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.StreamUtils;
import com.valsafen.android.internal.util.http.HTTPRequest;
import com.valsafen.android.internal.util.http.HTTPResponse;

import java.io.IOException;
import java.io.OutputStream;

public class SegmentDownloadTask extends AsyncTask<Void, Void, HTTPResponse> {
	private final String jsonRequest;
	private int callbackId;
	private final JavaScriptCallbackHandler callbackHandler;
	private final ArrayBufferRef arrayBufferRef;

	SegmentDownloadTask(String requestJson, int callbackId, ArrayBufferRef arrayBufferRef, JavaScriptCallbackHandler callbackHandler) {
		this.jsonRequest = requestJson;
		this.callbackId = callbackId;
		this.callbackHandler = callbackHandler;
		this.arrayBufferRef = arrayBufferRef;
	}

	@Override
	protected HTTPResponse doInBackground(Void... voids) {
		try {
			HTTPRequest request = HTTPRequest.parse(jsonRequest);
			return fetchAndCache(request);
		} catch (Exception e) {
			return HTTPResponse.createClientError(e.getMessage());
		}
	}

	@Override
	protected void onPostExecute(HTTPResponse response) {
		// The response is never null here, because doInBackground returns a response on every
		// path.
		callbackHandler.handle(callbackId, response.toJson());
	}

	private HTTPResponse fetchAndCache(HTTPRequest request) {
		OutputStream outputStream = null;
		String bufferRefJson = null;

		try {
			// The result of mkdirs is not checked; if the directory is missing, opening the stream
			// fails and the catch below handles it.
			arrayBufferRef.getFile().getParentFile().mkdirs();
			outputStream = SegmentStorage.getSegmentStorage(arrayBufferRef).getOutputStream(arrayBufferRef);

			// Write an empty chunk before opening the request
			outputStream.write(new byte[0]);
		} catch (Exception e) {
			if (outputStream != null) {
				StreamUtils.closeQuietly(outputStream);
			}

			// Setup failed before any request was made, so the partly created segment is dropped.
			SegmentStorage.getSegmentStorage(arrayBufferRef).onSegmentDiscarded(arrayBufferRef);

			return HTTPResponse.createServerError(e.toString());
		}

		try {
			request.open();
			request.receive(outputStream);
			// The stream is closed before measuring, so the length counts every written byte. The
			// finally block calls closeRequest again on every path.
			closeRequest(request, outputStream);

			int byteLength = SegmentStorage.getSegmentStorage(arrayBufferRef).getSegmentLength(arrayBufferRef);
			// The measured length is stored on the reference, so its JSON tells JavaScript how
			// many bytes to read.
			arrayBufferRef.setByteLength(byteLength);
			bufferRefJson = arrayBufferRef.toJson();

			return request.createResponse(bufferRefJson);
		} catch (IOException ignore) {
			// I/O errors yield a response without segment data
			return request.createResponse(null);
		} catch (Exception e) {
			return HTTPResponse.createServerError(e.toString());
		} finally {
			closeRequest(request, outputStream);

			// bufferRefJson is set only after a full successful transfer, so the I/O path, the
			// generic error path and any failure to build the response all discard the segment.
			if (bufferRefJson == null) {
				SegmentStorage.getSegmentStorage(arrayBufferRef).onSegmentDiscarded(arrayBufferRef);
			}
		}
	}

	/**
	 * The output stream is closed first, then the request, if there is one.
	 */
	private void closeRequest(HTTPRequest request, OutputStream outputStream) {
		StreamUtils.closeQuietly(outputStream);
		if (request != null) {
			request.close();
		}
	}
}
