/*
 * Stand-in for the ad service's request (com.google.android.gms.ads.AdRequest): it only carries
 * the keywords the app adds; no ad is ever requested.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public static final int ERROR_CODE_NO_FILL = 3;
	final List<String> keywords;

	AdRequest(List<String> keywords) {
		this.keywords = keywords;
	}

	public static class Builder {
		private final List<String> keywords = new ArrayList<String>();

		public Builder addKeyword(String keyword) {
			keywords.add(keyword);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(keywords);
		}
	}
}
