/*
 * Checks NetworkChecker.isOnline against mobile and wifi states faked in the shadow
 * ConnectivityManager. The single test steps through the cases in order, and each assertion
 * depends on the entries left by the lines above it: no entries, both disconnected, mobile alone
 * connected, then wifi alone connected.
 */
package com.MibeMex.SaludMental;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {

	private static NetworkInfo network(int type, NetworkInfo.State state) {
		// The arguments are detailed state, type, subtype, availability and state. Every fake is
		// marked available, so only the state decides the result.
		return ShadowNetworkInfo.newInstance(null, type, 0, true, state);
	}

	@Test
	public void onlineOnlyWhenMobileOrWifiIsConnected() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
		// Types 0 and 1 are TYPE_MOBILE and TYPE_WIFI; setting null removes that entry.
		cm.setNetworkInfo(0, null);
		cm.setNetworkInfo(1, null);
		assertFalse(NetworkChecker.isOnline(context));
		cm.setNetworkInfo(0, network(0, NetworkInfo.State.DISCONNECTED));
		cm.setNetworkInfo(1, network(1, NetworkInfo.State.DISCONNECTED));
		assertFalse(NetworkChecker.isOnline(context));
		cm.setNetworkInfo(0, network(0, NetworkInfo.State.CONNECTED));
		assertTrue(NetworkChecker.isOnline(context));
		cm.setNetworkInfo(0, null);
		cm.setNetworkInfo(1, network(1, NetworkInfo.State.CONNECTED));
		assertTrue(NetworkChecker.isOnline(context));
	}

}
