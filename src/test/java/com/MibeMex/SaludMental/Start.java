/*
 * Asserts nothing and sends every result to standard output; the card and back steps run only when
 * their system properties are set.
 */
package com.MibeMex.SaludMental;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Starts the app in its host here, Robolectric, as the launcher would, and prints what the home
 * screen shows. With -Dcard=N (1 to 24) it taps that card and opens its page; with -Dback it then
 * presses back. Run it with: mvn -B test -Dtest=Start -Dcard=5 -Dback
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Action bar: " + main.getSupportActionBar().getTitle());
		// The cards are taken to be the children of card 1's parent, each a ViewGroup whose first
		// child is its TextView; a layout of any other shape throws ClassCastException.
		ViewGroup cards = (ViewGroup) main.findViewById(R.id.card_msg_1).getParent();
		for (int i = 0; i < cards.getChildCount(); i++) {
			TextView word = (TextView) ((ViewGroup) cards.getChildAt(i)).getChildAt(0);
			System.out.println("Card " + (i + 1) + ": " + word.getText());
		}
		System.out.println("Banner shown: " + (main.findViewById(R.id.adView).getVisibility() == View.VISIBLE));
		String card = System.getProperty("card");
		if (card == null || card.isEmpty())
			return;
		// The property counts from 1, so -Dcard=5 clicks child 4. A value that is not a number
		// throws NumberFormatException.
		cards.getChildAt(Integer.parseInt(card) - 1).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Robolectric records the started intent without launching it, so the page activity is
		// built here from that intent.
		ActivityController<webhtml> page = Robolectric.buildActivity(webhtml.class, intent).setup();
		String url = shadowOf((WebView) page.get().findViewById(R.id.wvAboutUs)).getLastLoadedUrl();
		System.out.println("Page: " + url);
		InputStream in = page.get().getAssets().open(url.substring("file:///android_asset/".length()));
		// The \A delimiter makes the whole stream a single token, so next() returns the full file.
		System.out.println(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		if (System.getProperty("back") != null) {
			page.get().onBackPressed();
			// Runs the tasks posted to the main looper, such as the interstitial closing, before
			// checking whether the page is finishing.
			shadowOf(android.os.Looper.getMainLooper()).idle();
			System.out.println("Page screen finished: " + page.get().isFinishing());
		}
	}

}
