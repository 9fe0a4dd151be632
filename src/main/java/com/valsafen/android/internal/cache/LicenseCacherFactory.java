/*
 * Exposed to JavaScript. It reads the user agent once at construction and passes it, with the
 * bridge, to each new LicenseCacher. Each cacher keeps its own separate license map.
 */
package com.valsafen.android.internal.cache;

import android.webkit.JavascriptInterface;

import com.valsafen.android.internal.util.JavaScript;

public class LicenseCacherFactory {
	private final JavaScript javaScript;
	private final String userAgent;

	public LicenseCacherFactory(JavaScript javaScript) {
		this.javaScript = javaScript;
		this.userAgent = javaScript.getUserAgentString();
	}

	@JavascriptInterface
	@org.xwalk.core.JavascriptInterface
	public LicenseCacher createLicenseCacher() {
		return new LicenseCacher(javaScript, userAgent);
	}
}
