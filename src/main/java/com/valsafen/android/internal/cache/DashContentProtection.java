/*
 * Holds read-only content-protection data: a type, a scheme type and an array of SchemeData
 * entries, each giving a MIME type, a UUID string and a data string.
 */
package com.valsafen.android.internal.cache;

public class DashContentProtection {
	private String type;
	private String schemeType;
	private SchemeData[] schemeDatas;

	public String getType() { return type; }
	public String getSchemeType() { return schemeType; }
	public SchemeData[] getSchemeDatas() { return schemeDatas; }

	public class SchemeData {
		private String mimeType;
		private String uuid;
		private String data;

		public String getMimeType() { return mimeType; }
		public String getUuid() { return uuid; }
		public String getData() { return data; }
	}
}
