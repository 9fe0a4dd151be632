/*
 * Downloads an offline license off the main thread and reports the result on the main thread. The
 * returned license id bytes go to onSucces; a null result goes to onError.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.valsafen.android.internal.bridge.ErrorCode;
import com.valsafen.android.internal.bridge.JavaScriptCallbackInterface;

public class LicenseCachingTask extends AsyncTask<Void, Void, byte[]> {

	private final DrmInitData drmInitializer;
	private final OfflineLicenseHelper licenseHelper;
	private final JavaScriptCallbackInterface callback;

	LicenseCachingTask(DrmInitData drmInitializer, OfflineLicenseHelper licenseHelper, JavaScriptCallbackInterface callback) {
		this.drmInitializer = drmInitializer;
		this.licenseHelper = licenseHelper;
		this.callback = callback;
	}

	@Override
	protected byte[] doInBackground(Void... voids) {
		byte[] license = null;
		try {
			// Any exception, whether from DRM or the network, leaves license null. The cause is
			// dropped, and only the generic UNKNOWN error below reaches JavaScript.
			license = licenseHelper.downloadLicense(drmInitializer);
		} catch (Exception e) {
		}
		return license;
	}

	@Override
	protected void onPostExecute(byte[] license) {
		if (license == null) {
			callback.onError(ErrorCode.UNKNOWN, "license caching error");
		} else {
			callback.onSucces(license);
		}
	}
}
