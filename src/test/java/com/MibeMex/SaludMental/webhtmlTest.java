/*
 * Robolectric tests for the webhtml page screen, each opened through open() with its page name in
 * the type extra. They check which asset URL the WebView loads and that the wait dialog stays up
 * until onPageFinished. They also check that the banner follows connectivity. Back is covered both
 * online, where it goes through the stub interstitial, and offline, where the page finishes at
 * once.
 */
package com.MibeMex.SaludMental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class webhtmlTest {

	private webhtml open(String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), webhtml.class).putExtra("type", type);
		return Robolectric.buildActivity(webhtml.class, intent).setup().get();
	}

	private void goOffline() {
		Context context = RuntimeEnvironment.getApplication();
		// Removing the mobile entry is enough for the app to count as offline. Call this before
		// open() so the page's setup sees it.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
	}

	@Test
	public void loadsThePageWithJavaScriptAndWaitsUntilItHasFinished() {
		WebView webView = open("paso4.html").findViewById(R.id.wvAboutUs);
		assertEquals("file:///android_asset/font/paso4.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// Robolectric's WebView loads nothing, so the finish callback is fired by hand to make the
		// client dismiss the dialog.
		shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
		assertFalse(wait.isShowing());
	}

	@Test
	public void emptyTypeLoadsTheStartPage() {
		WebView webView = open("").findViewById(R.id.wvAboutUs);
		assertEquals("file:///android_asset/font/1.html", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void bannerShowsOnlineAndIsGoneOffline() {
		assertEquals(View.VISIBLE, open("intro.html").findViewById(R.id.adView).getVisibility());
		goOffline();
		// A fresh page is opened after going offline, so its setup sees the new network state.
		assertEquals(View.GONE, open("intro.html").findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void backOnlineShowsTheInterstitialAndFinishesWhenItCloses() {
		webhtml page = open("intro.html");
		page.onBackPressed();
		// The stub interstitial closes through a posted task, so the page finishes only after the
		// looper runs that task.
		assertFalse(page.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());
	}

	@Test
	public void backOfflineFinishesAtOnce() {
		goOffline();
		webhtml page = open("intro.html");
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

}
