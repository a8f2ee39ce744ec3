/*
 * Stand-in for the AppBrain ad SDK, which no package registry here serves and which is not rebuilt:
 * only the members Prefs calls. It shows no ad; it only counts the interstitials asked for.
 */
package com.appbrain;

import android.content.Context;

public class AppBrain {
	private static final Ads ADS = new Ads();

	public static Ads getAds() {
		return ADS;
	}

	public static class Ads {
		/** How many times an interstitial was asked for. */
		public int interstitialRequests;

		/** Shows nothing and answers that no ad was shown. */
		public boolean maybeShowInterstitial(Context context) {
			interstitialRequests++;
			return false;
		}
	}
}
