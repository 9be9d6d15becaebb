/*
 * Displays one bundled HTML page chosen by the "type" extra of the starting intent, loading it
 * from the font asset folder into a WebView behind a non-cancelable progress dialog that closes
 * when the page finishes. When online it shows a banner and loads an interstitial. Pressing back
 * then shows the interstitial if it is ready and finishes after it closes, and otherwise back
 * behaves normally.
 */
package com.MibeMex.SaludMental;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class webhtml extends Activity {

	private WebView webView;
	private ProgressDialog progressDialog;

	private void showProgress() {
		if (!progressDialog.isShowing())
			progressDialog.show();
	}

	private void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			// Nulling the dialog makes any later hideProgress call do nothing, even if
			// onPageFinished fires more than once.
			progressDialog = null;
		}
	}

	InterstitialAd interstitialAd = null;

	// When online and the interstitial is ready, show it and finish once it closes
	@Override
	public void onBackPressed() {
		if (NetworkChecker.isOnline(this)) {
			// interstitialAd is created in onCreate on both branches, but a request is sent only
			// when online, so it is never loaded after an offline start.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						super.onAdClosed();
						// Closes the page only after the ad is dismissed, taking the place of the
						// default back action.
						finish();
					}
					
				});
			} else {
				super.onBackPressed();
			}
		} else{
			super.onBackPressed();
		}

	}
	@SuppressLint({ "Recycle" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webhtml);

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false);
		webView = (WebView) findViewById(R.id.wvAboutUs);
		String url = getIntent().getExtras().getString("type");
		// An empty name falls back to 1.html.
		if (url.isEmpty() || url.equals("")) {
			url = "1.html";
		}
		webView.clearCache(true);
		webView.clearHistory();
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		showProgress();
		webView.loadUrl("file:///android_asset/font/" + url);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				hideProgress();
			}
		});

		interstitialAd = new InterstitialAd(this);
		if (NetworkChecker.isOnline(this)) {
			loadAds();
			interstitialAd.setAdUnitId(getString(R.string.ad_full_banner));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		} else{
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.setVisibility(View.GONE);
		}
	}

	private void loadAds() {
		MobileAds.initialize(this, getResources().getString(R.string.bannerid));
		final AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

}
