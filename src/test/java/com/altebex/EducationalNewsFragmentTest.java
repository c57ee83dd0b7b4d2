/*
 * Checks swipe refresh on the educational screen. After a new two-item feed is served at the same
 * address, onRefresh reloads the list, replaces it and stops the spinner. Offline, onRefresh loads
 * nothing, still stops both spinners and keeps the two rows already shown.
 */
package com.altebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import org.junit.Test;

public class EducationalNewsFragmentTest extends AppTest {

    @Test
    public void refreshLoadsTheFeedAgainAndOfflineStopsTheSpinners() {
        server.serve(string(R.string.fx_educational), rss(
                item("What is a pip", "http://feeds.test/pip", "Mon, 14 Dec 2026", "A pip is")));
        launch();
        EducationalNewsFragment fragment = (EducationalNewsFragment) choose(R.id.nav_educational_news);
        assertEquals("What is a pip", rowText(fragment, 0, R.id.card_title));

        server.serve(string(R.string.fx_educational), rss(
                item("Reading a chart", "http://feeds.test/chart", "Tue, 15 Dec 2026", "Candles"),
                item("Leverage", "http://feeds.test/leverage", "Tue, 15 Dec 2026", "Margin")));
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipe_refresh_layout);
        // The test turns the spinner on itself, as a user's swipe would; calling onRefresh
        // directly does not.
        swipe.setRefreshing(true);
        fragment.onRefresh();
        idle();
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("Leverage", rowText(fragment, 1, R.id.card_title));
        assertFalse(swipe.isRefreshing());

        goOffline();
        swipe.setRefreshing(true);
        fragment.onRefresh();
        idle();
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.progress_view).getVisibility());
        // Still 2: an offline refresh leaves the last rows in place rather than clearing them.
        assertEquals(2, fragment.adapter.getItemCount());
    }
}
