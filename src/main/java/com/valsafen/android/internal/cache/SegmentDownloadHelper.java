/*
 * Exposes segment downloading and deletion to JavaScript. Download sessions write into the online
 * directory and track their buffers, so destroying a session releases them. fetchAndCache writes
 * into the cache directory without tracking. remove deletes a file only if its canonical path lies
 * within one of those two directories. All downloads share one callback handler.
 */
package com.valsafen.android.internal.cache;

import android.content.Context;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.exoplayer.OnlineSegmentStorage;
import com.valsafen.android.internal.util.ArrayBufferRef;
import com.valsafen.android.internal.util.FileUtil;
import com.valsafen.android.internal.util.Files;
import com.valsafen.android.internal.util.JavaScript;

import java.io.File;
import java.io.IOException;

public class SegmentDownloadHelper {
	private final File onlineDirPath;
	private final File cacheDirPath;
	protected final String userAgent;
	protected final JavaScriptCallbackHandler callbackHandler;

	/**
	 * Both directories are resolved once here. The containment check compares against them on
	 * every remove.
	 */
	public SegmentDownloadHelper(JavaScript javaScript, Context context) {
		this.callbackHandler = createCallbackHandler(javaScript);
		this.onlineDirPath = Files.getOnlineDir(context);
		this.cacheDirPath = Files.getCacheDir(context);
		this.userAgent = javaScript.getUserAgentString();
	}

	private JavaScriptCallbackHandler createCallbackHandler(JavaScript javaScript) {
		return new JavaScriptCallbackHandler(javaScript, "valsafenSegmentDownloaderUtils.segmentDownloaderCallbackHandler");
	}

	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public boolean remove(String url){
		// Paths outside both directories are refused with false and nothing is deleted.
		if (!isInsideStorage(url)) {
			return false;
		}
		return FileUtil.deleteFile(url);
	}

	private boolean isInsideStorage(String url) {
		if (url == null) {
			return false;
		}
		// file: URLs are reduced to their path component; any other string is treated as a plain
		// filesystem path.
		String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
		if (path == null) {
			return false;
		}
		try {
			// Canonicalising resolves ".." segments and symlinks. For example, "cache/../other/x"
			// resolves outside the cache directory and is refused.
			String canonical = new File(path).getCanonicalPath();
			return isInside(canonical, cacheDirPath) || isInside(canonical, onlineDirPath);
		} catch (IOException e) {
			return false;
		}
	}

	private static boolean isInside(String canonical, File base) throws IOException {
		if (base == null) {
			return false;
		}
		String basePath = base.getCanonicalPath();
		// The separator is appended so that siblings sharing a prefix do not match. With base
		// /data/cache, /data/cache2/x fails while /data/cache/x passes.
		return canonical.equals(basePath) || canonical.startsWith(basePath + File.separator);
	}

	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public NativeOnlineDownloaderSession createOnlineDownloaderSession() {
		return new NativeOnlineDownloaderSession();
	}

	private class NativeOnlineDownloaderSession {
		/**
		 * Each session owns its own storage, and destroy releases every buffer reference that this
		 * session's fetch calls added.
		 */
		private final OnlineSegmentStorage segmentStorage = new OnlineSegmentStorage();

		@JavascriptInterface
		@org.xwalk.core.JavascriptInterface
		public void fetch(String requestJson, int callbackId) {
			ArrayBufferRef arrayBufferRef = ArrayBufferRef.createReference(onlineDirPath);
			SegmentDownloadTask segmentDownloadTask = new SegmentDownloadTask(requestJson, callbackId, arrayBufferRef, callbackHandler);
			// The reference is registered before the task starts, so destroy also covers downloads
			// that are still running.
			segmentStorage.addOnlineArrayBufferRef(arrayBufferRef);
			segmentDownloadTask.execute();
		}

		@JavascriptInterface
		@org.xwalk.core.JavascriptInterface
		public void destroy() {
			segmentStorage.destroy();
		}
	}

	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public void fetchAndCache(String requestJson, int callbackId) {
		// Cache-directory references belong to no session; their files persist until remove
		// deletes them.
		ArrayBufferRef arrayBufferRef = ArrayBufferRef.createReference(cacheDirPath);
		SegmentDownloadTask segmentDownloadTask = new SegmentDownloadTask(requestJson, callbackId, arrayBufferRef, callbackHandler);
		segmentDownloadTask.execute();
	}
}
