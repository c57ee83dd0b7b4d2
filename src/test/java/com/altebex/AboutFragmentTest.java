/*
 * Drives the About screen through its life. The test reads the version text, then checks that the
 * JavaScript ticker WebView starts on iframe HTML and gets reloaded as looper time passes. It
 * confirms that its chrome client accepts alerts and that share and rate start the expected
 * intents. Finally it checks that the reloading stops once another screen replaces it.
 */
package com.altebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

public class AboutFragmentTest extends AppTest {

    @Test
    public void showsTheVersionReloadsTheTickerWhileShownAndSharesAndRates() {
        launch();
        AboutFragment fragment = (AboutFragment) choose(R.id.nav_about);
        assertEquals("App Version 1.0", ((TextView) fragment.getView().findViewById(R.id.text_titile1)).getText().toString());

        WebView ticker = (WebView) fragment.getView().findViewById(R.id.webView);
        assertTrue(ticker.getSettings().getJavaScriptEnabled());
        ShadowWebView.LoadData first = shadowOf(ticker).getLastLoadData();
        assertTrue(first.data.startsWith("<iframe"));
        // Moving the looper clock 35 seconds must produce a fresh loadData call. assertNotSame
        // compares objects, so reloading identical HTML still passes.
        shadowOf(Looper.getMainLooper()).idleFor(35, TimeUnit.SECONDS);
        assertNotSame(first, shadowOf(ticker).getLastLoadData());

        final boolean[] confirmed = new boolean[1];
        // The receiver records what the client did with the alert: confirm() makes getResult true,
        // cancel() false.
        JsResult alert = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                confirmed[0] = result.getResult();
            }
        });
        // onJsAlert returning true means the client handled the alert itself, and confirmed[0]
        // shows it confirmed rather than cancelled it.
        assertTrue(shadowOf(ticker).getWebChromeClient().onJsAlert(ticker, null, "alert", alert));
        assertTrue(confirmed[0]);

        fragment.getView().findViewById(R.id.img_share).performClick();
        // Share goes through a chooser, so the actual SEND intent sits inside the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.altebex"));

        fragment.getView().findViewById(R.id.img_rate).performClick();
        // Robolectric records the market intent without resolving it, so rateApp's fallback to the
        // web page is not reached here.
        assertEquals("market://details?id=com.altebex", shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the screen is left, the ticker is reloaded no more.
        choose(R.id.nav_forex_order);
        ShadowWebView.LoadData last = shadowOf(ticker).getLastLoadData();
        shadowOf(Looper.getMainLooper()).idleFor(35, TimeUnit.SECONDS);
        // The same LoadData object as before proves no loadData call happened after the fragment
        // was replaced.
        assertSame(last, shadowOf(ticker).getLastLoadData());
    }
}
