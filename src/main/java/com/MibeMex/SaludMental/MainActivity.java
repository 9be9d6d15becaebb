/*
 * Shows a home screen of tappable cards, each of which opens one bundled HTML page in the webhtml
 * activity, along with a banner ad and an action-bar menu. onCreate binds every card view and
 * gives each one a click listener. That listener writes a page file name into the shared webIntent
 * under the "type" key and starts it, and webhtml reads that key back to choose its page. The
 * banner loads only when NetworkChecker reports a connected mobile or Wi-Fi network and is hidden
 * otherwise. The menu can share a text invitation through a chooser or open a store listing in a
 * viewer app.
 */
package com.MibeMex.SaludMental;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Held so the anonymous click listeners and the ad setup can pass the activity as a Context;
     * it refers to this same activity instance.
     */
    private Context context = this;

    /**
     * One Intent shared by every card listener; each click overwrites its "type" extra just before
     * starting webhtml, so the extra always names the page of the card just tapped, not an earlier
     * one.
     */
    private Intent webIntent;

    /**
     * Card views bound in onCreate and mapped to pages by position: cardMsg1 opens intro.html,
     * cardMsgN for N from 2 to 23 opens paso(N-1).html, so cardMsg5 opens paso4.html, and
     * cardMsgLast opens paso23.html.
     */
    private LinearLayout cardMsg1, cardMsg2, cardMsg3, cardMsg4, cardMsg5, cardMsg6, cardMsg7, cardMsg8, cardMsg9,
            cardMsg10, cardMsg11, cardMsg12, cardMsg13, cardMsg14, cardMsg15, cardMsg16, cardMsg17, cardMsg18, cardMsg19,
            cardMsg20, cardMsg21, cardMsg22, cardMsg23, cardMsgLast;

    // Load Banner ADS
    private void loadBannerAd() {
        // Load Banner Ad
        String Banner_Ad_ID = getResources().getString(R.string.bannerid);
        // Initializes the ads SDK with the bannerid string resource before the first request; this
        // method is called only on the online branch of onCreate.
        MobileAds.initialize(context, Banner_Ad_ID);
        // The AdView lives in activity_main, so this method has to run after setContentView in
        // onCreate.
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with default settings; the banner fills on its own later and
        // nothing here reacts to success or failure.
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below, including the one inside
        // loadBannerAd, looks up views in activity_main.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar act as the action bar, so the items inflated in onCreateOptionsMenu
        // appear in it.
        setSupportActionBar(toolbar);

        // Each card is cast to LinearLayout, so the views with these ids must be LinearLayouts in
        // activity_main or the cast throws.
        cardMsg1 = (LinearLayout) findViewById(R.id.card_msg_1);
        cardMsg2 = (LinearLayout) findViewById(R.id.card_msg_2);
        cardMsg3 = (LinearLayout) findViewById(R.id.card_msg_3);
        cardMsg4 = (LinearLayout) findViewById(R.id.card_msg_4);
        cardMsg5 = (LinearLayout) findViewById(R.id.card_msg_5);
        cardMsg6 = (LinearLayout) findViewById(R.id.card_msg_6);
        cardMsg7 = (LinearLayout) findViewById(R.id.card_msg_7);
        cardMsg8 = (LinearLayout) findViewById(R.id.card_msg_8);
        cardMsg9 = (LinearLayout) findViewById(R.id.card_msg_9);
        cardMsg10 = (LinearLayout) findViewById(R.id.card_msg_10);
        cardMsg11 = (LinearLayout) findViewById(R.id.card_msg_11);
        cardMsg12 = (LinearLayout) findViewById(R.id.card_msg_12);
        cardMsg13 = (LinearLayout) findViewById(R.id.card_msg_13);
        cardMsg14 = (LinearLayout) findViewById(R.id.card_msg_14);
        cardMsg15 = (LinearLayout) findViewById(R.id.card_msg_15);
        cardMsg16 = (LinearLayout) findViewById(R.id.card_msg_16);
        cardMsg17 = (LinearLayout) findViewById(R.id.card_msg_17);
        cardMsg18 = (LinearLayout) findViewById(R.id.card_msg_18);
        cardMsg19 = (LinearLayout) findViewById(R.id.card_msg_19);
        cardMsg20 = (LinearLayout) findViewById(R.id.card_msg_20);
        cardMsg21 = (LinearLayout) findViewById(R.id.card_msg_21);
        cardMsg22 = (LinearLayout) findViewById(R.id.card_msg_22);
        cardMsg23 = (LinearLayout) findViewById(R.id.card_msg_23);
        cardMsgLast = (LinearLayout) findViewById(R.id.card_msg_last);

        // Explicit intent aimed at webhtml, built once and reused by all 24 listeners below.
        webIntent = new Intent(context, webhtml.class);

        // The first card is the only one outside the paso numbering, since it opens intro.html.
        cardMsg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","intro.html");
                startActivity(webIntent);
            }
        });
        // From here on each card opens the paso page one below its own number, from cardMsg2 with
        // paso1.html through cardMsg23 with paso22.html.
        cardMsg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso1.html");
                startActivity(webIntent);
            }
        });
        cardMsg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso2.html");
                startActivity(webIntent);
            }
        });
        cardMsg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso3.html");
                startActivity(webIntent);
            }
        });
        cardMsg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso4.html");
                startActivity(webIntent);
            }
        });
        cardMsg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso5.html");
                startActivity(webIntent);
            }
        });
        cardMsg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso6.html");
                startActivity(webIntent);
            }
        });
        cardMsg8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso7.html");
                startActivity(webIntent);
            }
        });
        cardMsg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso8.html");
                startActivity(webIntent);
            }
        });
        cardMsg10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso9.html");
                startActivity(webIntent);
            }
        });
        cardMsg11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso10.html");
                startActivity(webIntent);
            }
        });
        cardMsg12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso11.html");
                startActivity(webIntent);
            }
        });
        cardMsg13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso12.html");
                startActivity(webIntent);
            }
        });
        cardMsg14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso13.html");
                startActivity(webIntent);
            }
        });
        cardMsg15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso14.html");
                startActivity(webIntent);
            }
        });
        cardMsg16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso15.html");
                startActivity(webIntent);
            }
        });
        cardMsg17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso16.html");
                startActivity(webIntent);
            }
        });
        cardMsg18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso17.html");
                startActivity(webIntent);
            }
        });
        cardMsg19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso18.html");
                startActivity(webIntent);
            }
        });
        cardMsg20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso19.html");
                startActivity(webIntent);
            }
        });
        cardMsg21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso20.html");
                startActivity(webIntent);
            }
        });
        cardMsg22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso21.html");
                startActivity(webIntent);
            }
        });
        cardMsg23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso22.html");
                startActivity(webIntent);
            }
        });
        // The last card continues the sequence one step further and opens paso23.html.
        cardMsgLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webIntent.putExtra("type","paso23.html");
                startActivity(webIntent);
            }
        });

        // Load the banner ad when online, otherwise hide it.
        if (NetworkChecker.isOnline(this)) {
            // Online here means NetworkChecker saw a mobile or Wi-Fi network in the CONNECTED
            // state; only then is the SDK initialized and a banner requested.
            loadBannerAd();
        } else {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // GONE, unlike INVISIBLE, gives up the banner's space, so the card list is not left
            // with an empty gap when offline.
            mAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu_main items appear in the action bar set up in onCreate.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Items are told apart by id, and any other id falls through to the superclass call at the
        // end.
        if (id == R.id.action_share) {
            // ACTION_SEND with type text/plain offers the subject and message built below to any
            // app that accepts shared plain text.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The subject comes from app_name while the body uses app_name1, so the two resources
            // can hold different text.
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.app_name));
            shareIntent
                    .putExtra(
                            android.content.Intent.EXTRA_TEXT,
                            "Hey fan! Please click on link below to install *"
                                    + getResources().getString(R.string.app_name1)
                                    + "* Android Mobile App:"
                                    + " \nhttps://play.google.com/store/apps/details?id=com.example.saludmental");
            // Wrapping the intent in a chooser asks the user to pick a target every time and
            // titles the picker with app_name.
            startActivity(Intent.createChooser(shareIntent, getResources()
                    .getString(R.string.app_name)));
        } else if (id == R.id.action_othar) {
            // ACTION_VIEW on an https URL hands off to whichever app handles such links, such as a
            // browser or a store app.
            Intent otharapp = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
            startActivity(otharapp);
        }

        // The superclass call runs for every item, including the two handled above, and its return
        // value is what the activity reports.
        return super.onOptionsItemSelected(item);
    }

}
