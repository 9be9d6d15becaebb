/*
 * Robolectric tests that run MainActivity through its full setup and then check what it shows or
 * which intent it starts. Each test builds a fresh activity through start(), clicks a view or menu
 * item, and reads the resulting intent from the activity's shadow, so no state carries from one
 * test to the next. The offline test changes connectivity before start(), so the activity is
 * created with the network already gone.
 */
package com.MibeMex.SaludMental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		// setup() runs create, start, post-create, resume and visible, so the views and the action
		// bar exist before any test reads them.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void homeScreenHasToolbarAsActionBarAndShowsBannerOnline() {
		MainActivity main = start();
		assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
		assertEquals(main.getString(R.string.app_name), ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
		assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void everyCardOpensItsOwnPage() throws Exception {
		MainActivity main = start();
		for (int n = 1; n <= 24; n++) {
			// Card 24 has its own id name. For example, n = 1 gives card_msg_1 and intro.html, n =
			// 2 gives card_msg_2 and paso1.html, and n = 24 gives card_msg_last and paso23.html.
			String card = n == 24 ? "card_msg_last" : "card_msg_" + n;
			String page = n == 1 ? "intro.html" : "paso" + (n - 1) + ".html";
			main.findViewById(main.getResources().getIdentifier(card, "id", main.getPackageName())).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads only the
			// intent its own click started.
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(webhtml.class.getName(), intent.getComponent().getClassName());
			assertEquals(card, page, intent.getStringExtra("type"));
			// The page must exist in the font asset folder; open throws when the file is missing,
			// which fails the test.
			assertNotNull(main.getAssets().open("font/" + page));
		}
	}

	@Test
	public void shareSendsPlainTextNamingTheApp() {
		MainActivity main = start();
		shadowOf(main).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(main.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser carries the real share intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("*" + main.getString(R.string.app_name1) + "*"));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void otherAppsViewsTheDeveloperPage() {
		MainActivity main = start();
		shadowOf(main).clickMenuItem(R.id.action_othar);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
	}

	@Test
	public void bannerIsGoneOffline() {
		Context context = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
	}

}
