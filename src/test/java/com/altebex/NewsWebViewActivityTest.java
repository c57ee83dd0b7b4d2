/*
 * Taps the second Forex Orders row with real touch events. It checks that the started intent
 * targets NewsWebViewActivity and carries that item's link and title. It then launches the intent
 * and checks the toolbar title and the address the WebView loaded.
 */
package com.altebex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsWebViewActivityTest extends AppTest {

    @Test
    public void tappingARowOpensItsArticle() {
        server.serve(string(R.string.fx_orders), rss(
                item("EUR/USD bids", "http://feeds.test/1", "Mon, 14 Dec 2026", "Bids at 1.0800"),
                item("USD/JPY offers", "http://feeds.test/2", "Tue, 15 Dec 2026", "Offers at 150.00")));
        launch();
        RecyclerView list = (RecyclerView) shown().getView().findViewById(R.id.recycler_view);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The row's centre in list coordinates, so findChildViewUnder in RecyclerItemClickListener
        // lands on this row.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later at the same point is what GestureDetector reports as a
        // single tap up. Dispatching to the list passes both through its item touch listener.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // Robolectric records the started intent without starting anything, so the article
        // activity is built from that intent by hand below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://feeds.test/2", intent.getStringExtra("url"));
        assertEquals("USD/JPY offers", intent.getStringExtra("title"));

        NewsWebViewActivity article = Robolectric.buildActivity(NewsWebViewActivity.class, intent).setup().get();
        assertEquals("USD/JPY offers", ((Toolbar) article.findViewById(R.id.toolbar)).getTitle());
        assertEquals("http://feeds.test/2", shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
