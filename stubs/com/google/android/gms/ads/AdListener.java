// Stand-in for the ad service's AdListener: onAdClosed() is called when a shown ad closes.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdClosed() {
	}

}
