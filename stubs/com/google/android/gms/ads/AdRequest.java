/*
 * Stand-in for the ad service's request (com.google.android.gms.ads.AdRequest): it takes the
 * keywords the app adds and keeps none; no ad is ever requested.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public Builder addKeyword(String keyword) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
