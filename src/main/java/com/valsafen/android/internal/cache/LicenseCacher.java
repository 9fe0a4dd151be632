/*
 * Exposes offline DRM license caching to JavaScript through ExoPlayer's OfflineLicenseHelper.
 * cacheLicense parses a JSON DrmInitializer, builds the init data and a helper, and runs a
 * LicenseCachingTask in the background. On success, the Base64 form of the returned license id
 * becomes the key under which the helper is stored in the shared map, and the bytes go back to
 * JavaScript. evictLicense and reset look helpers up by that key. Licenses can only be evicted or
 * reset after they have been cached through this same instance.
 */
package com.valsafen.android.internal.cache;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.valsafen.android.internal.bridge.BytesJavaScriptCallback;
import com.valsafen.android.internal.bridge.ErrorCode;
import com.valsafen.android.internal.bridge.JavaScriptCallbackHandler;
import com.valsafen.android.internal.bridge.JavaScriptCallbackInterface;
import com.valsafen.android.internal.bridge.VoidJavaScriptCallback;
import com.valsafen.android.internal.exoplayer.drm.MediaDrmCallbackHelper;
import com.valsafen.android.internal.exoplayer.dto.DrmInitializer;
import com.valsafen.android.internal.util.JavaScript;
import com.valsafen.android.internal.util.gson.ValsaFenSerializer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LicenseCacher {

	private static final String TAG = LicenseCacher.class.getSimpleName();

	private final String userAgent;
	private final JavaScriptCallbackHandler callbackHandler;
	/**
	 * Keys are produced by Base64.encodeToString with flags 0 (DEFAULT), so reset and evictLicense
	 * only find an entry when given that exact string. Entries are added in the caching task's
	 * onPostExecute, on the main thread.
	 */
	private Map<String, OfflineLicenseHelper<FrameworkMediaCrypto>> licenseHelperList = new HashMap<>();

	LicenseCacher(JavaScript javaScript, String userAgent) {
		this.callbackHandler = createCallbackHandler(javaScript);
		this.userAgent = userAgent;
	}

	private JavaScriptCallbackHandler createCallbackHandler(JavaScript javaScript) {
		return new JavaScriptCallbackHandler(javaScript, "valsafenCacheUtils.cacheCallbackHandler");
	}

	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public void reset(String licenseId) {
		// Unknown ids are ignored. The helper is released before its entry is removed, so its DRM
		// resources are freed while it can still be reached.
		if (licenseHelperList.containsKey(licenseId)) {
			licenseHelperList.get(licenseId).release();
			licenseHelperList.remove(licenseId);
		}
	}

	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public void cacheLicense(String drmInitializerJson, String drmBlob, int callbackId) throws UnsupportedDrmException {
		DrmInitializer drmInitializer = ValsaFenSerializer.fromJson(drmInitializerJson, DrmInitializer.class);
		// The DRM configuration and user agent decide how license requests are sent to the server.
		MediaDrmCallback mediaDrmCallback = MediaDrmCallbackHelper.createMediaDrmCallback(drmInitializer.drmConfiguration, userAgent);
		UUID uuid = UUID.fromString(drmInitializer.keySystem.uuid);
		// drmBlob arrives Base64-encoded and is decoded with DEFAULT flags into the raw scheme
		// data bytes.
		DrmInitData drmInitData = createDrmInitData(drmInitializer, Base64.decode(drmBlob, Base64.DEFAULT));
		BytesJavaScriptCallback callback = new BytesJavaScriptCallback(callbackId, callbackHandler, null);
		// Each call gets its own FrameworkMediaDrm; newInstance throws UnsupportedDrmException
		// when the device lacks the key system, which is why the method declares it. The empty map
		// is passed as the optional key request parameters.
		final OfflineLicenseHelper licenseHelper = new OfflineLicenseHelper<>(uuid, (ExoMediaDrm<FrameworkMediaCrypto>) FrameworkMediaDrm.newInstance(uuid), mediaDrmCallback, new HashMap<>());
		LicenseCachingTask licenseCachingTask = new LicenseCachingTask(drmInitData, licenseHelper, new JavaScriptCallbackInterface<byte[]>() {
			@Override
			public void onSucces(byte[] bytes) {
				String id = Base64.encodeToString(bytes, 0);
				// The helper is stored before JavaScript hears of success, so an evictLicense call
				// made from the success handler can already find it.
				licenseHelperList.put(id, licenseHelper);
				callback.onSucces(bytes);
			}

			@Override
			public void onError(ErrorCode errorCode, String s) {
				// On failure nothing is stored in the map, so no id exists for this helper.
				callback.onError(errorCode, s);
			}
		});
		licenseCachingTask.execute();
	}

	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public void evictLicense(String licenseId, int callbackId) {
		// For an unknown id no task runs and the callback is never invoked.
		if (licenseHelperList.containsKey(licenseId)) {
			// The key is decoded back to the license id bytes that downloadLicense returned. The
			// helper stays in the map after eviction.
			byte[] byte_licenseId = Base64.decode(licenseId, Base64.NO_WRAP);
			VoidJavaScriptCallback voidJavaScriptCallback = new VoidJavaScriptCallback(callbackId, callbackHandler);
			LicenseEvictTask licenseEvictTask = new LicenseEvictTask(byte_licenseId, licenseHelperList.get(licenseId), voidJavaScriptCallback);
			licenseEvictTask.execute();
		}
	}

	/**
	 * Wraps the data in exactly one SchemeData, tagged with the key system's UUID and the
	 * initializer's MIME type.
	 */
	private static DrmInitData createDrmInitData(DrmInitializer drmInitializer, byte[] data) {
		UUID uuid = UUID.fromString(drmInitializer.keySystem.uuid);
		DrmInitData.SchemeData schemeData = new DrmInitData.SchemeData(uuid, drmInitializer.mimeType, data);
		DrmInitData.SchemeData[] arr = new DrmInitData.SchemeData[1];
		arr[0] = schemeData;
		return new DrmInitData(arr);
	}
}
