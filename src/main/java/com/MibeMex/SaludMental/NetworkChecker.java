package com.MibeMex.SaludMental;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

	// Network type 0 = mobile data
	// Network type 1 = Wi-Fi
	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Devices without a mobile radio (or Wi-Fi) return null here
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// True only when either network is CONNECTED. CONNECTING, any other state, or null for
		// both networks all end as false.
		if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
				|| // mobile data
				(wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
			return true;
		} else if
				// mobile data
				((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.DISCONNECTED)
				||
				// Wi-Fi
				(wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.DISCONNECTED)) {
			return false;
		}
		return false ;
	}

}
