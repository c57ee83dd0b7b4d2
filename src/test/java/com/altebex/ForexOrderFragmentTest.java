/*
 * Covers the opening Forex Orders screen. The first test reads the served feed through the rows,
 * the slider, the progress view's timed hiding and the offline no-internet views. The second calls
 * parse directly. It checks how item fields map and that a failed download returns the list from
 * the previous call.
 */
package com.altebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.altebex.models.ForexModel;
import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ForexOrderFragmentTest extends AppTest {

    @Test
    public void showsTheFeedAndTheNoInternetViewsOffline() {
        server.serve(string(R.string.fx_orders), rss(
                item("EUR/USD bids", "http://feeds.test/1", "Mon, 14 Dec 2026", "Bids at 1.0800"),
                item("USD/JPY offers", "http://feeds.test/2", "Tue, 15 Dec 2026", "Offers at 150.00")));
        launch();
        ForexOrderFragment fragment = (ForexOrderFragment) shown();
        View view = fragment.getView();
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("USD/JPY offers", rowText(fragment, 1, R.id.card_title));
        assertEquals("Tue, 15 Dec 2026", rowText(fragment, 1, R.id.date_time));
        assertEquals("Offers at 150.00", rowText(fragment, 1, R.id.card_content));
        // The slider's page indicator holds one child per slide, so 3 slides were added.
        assertEquals(3, ((SliderLayout) view.findViewById(R.id.slider)).getPagerIndicator().getChildCount());
        // Still VISIBLE after the feed has loaded, yet GONE two seconds later, so the progress
        // view is hidden by a delayed post rather than by the feed arriving.
        assertEquals(View.VISIBLE, view.findViewById(R.id.progress_view).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, view.findViewById(R.id.progress_view).getVisibility());
        // INVISIBLE rather than GONE: online, the no-internet view is hidden but keeps its place
        // in the layout.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.no_internet).getVisibility());

        // Offline, a refresh shows the no-internet views, loads nothing and stops the spinner.
        server.serve(string(R.string.fx_orders), rss());
        // An empty feed is served so that any load that did happen would change the row count from
        // 2.
        goOffline();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        swipe.setRefreshing(true);
        fragment.onRefresh();
        idle();
        assertFalse(swipe.isRefreshing());
        assertEquals(View.VISIBLE, view.findViewById(R.id.no_internet).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.text_internet).getVisibility());
        assertEquals(2, fragment.adapter.getItemCount());
    }

    @Test
    public void parseKeepsEachItemsFieldsAndTheLastRowsWhenTheDownloadFails() {
        launch();
        ForexOrderFragment fragment = (ForexOrderFragment) shown();
        server.serve("http://feeds.test/orders", rss(
                item("EUR/USD bids", "http://feeds.test/1", "Mon, 14 Dec 2026", "Bids at 1.0800")));
        // parse runs on the test thread against an address of the test's own choosing. FeedServer
        // answers it because the JVM's http proxy points at the server.
        ArrayList<ForexModel> items = fragment.parse("http://feeds.test/orders");
        // The channel's own title, link and description make no row.
        assertEquals(1, items.size());
        assertEquals("EUR/USD bids", items.get(0).getTitle());
        assertEquals("http://feeds.test/1", items.get(0).getLink());
        assertEquals("Mon, 14 Dec 2026", items.get(0).getDate());
        assertEquals("Bids at 1.0800", items.get(0).getDescription());

        // An address never served gets 404, so the download fails and parse hands back the very
        // same list object from its last call, not a copy and not an empty list.
        assertSame(items, fragment.parse("http://feeds.test/missing"));
    }
}
