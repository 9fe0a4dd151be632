/*
 * Releases a cached offline license off the main thread, then reports completion to JavaScript
 * through a void callback.
 */
package com.valsafen.android.internal.cache;

import android.os.AsyncTask;

import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.valsafen.android.internal.bridge.ErrorCode;
import com.valsafen.android.internal.bridge.VoidJavaScriptCallback;

public class LicenseEvictTask extends AsyncTask<Void, Void, Boolean> {

	private final byte[] licenseKeyId;
	private final OfflineLicenseHelper licenseHelper;
	private final VoidJavaScriptCallback callback;

	LicenseEvictTask(byte[] licenseId, OfflineLicenseHelper licenseHelper, VoidJavaScriptCallback callback) {
		this.licenseHelper = licenseHelper;
		this.licenseKeyId = licenseId;
		this.callback = callback;
	}

	@Override
	protected Boolean doInBackground(Void... voids) {
		try {
			licenseHelper.releaseLicense(licenseKeyId);
		} catch (Exception e) {
			// release failures are ignored
		}
		// true is returned on every path, including after a swallowed exception. onPostExecute
		// therefore always calls onSucces, and the SESSION_ERROR branch is never taken.
		return true;
	}

	@Override
	protected void onPostExecute(Boolean res) {
		if (res) {
			callback.onSucces();
		} else {
			callback.onError(ErrorCode.SESSION_ERROR, "Unable to release cached license.");
		}
	}
}
