// Stand-in for the ad service's InterstitialAd: an ad counts as loaded once loadAd is called with a
// unit id set; show() closes it at once, posted to the main looper, and then tells the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		loaded = adUnitId != null;
	}

	// Whether an ad is loaded and ready to show.
	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Shows nothing and closes through a posted task, while the real ad waits for the user to
	 * close it.
	 */
	public void show() {
		loaded = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null)
					adListener.onAdClosed();
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

}
