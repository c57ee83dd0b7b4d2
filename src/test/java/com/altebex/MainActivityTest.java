/*
 * Checks that the activity opens on Forex Orders showing the served feed. It then checks that the
 * toggle button on the fragment's own toolbar opens the drawer, and that drawer items swap in the
 * educational and about screens.
 */
package com.altebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainActivityTest extends AppTest {

    @Test
    public void opensOnForexOrdersAndTheDrawerSwitchesScreens() {
        server.serve(string(R.string.fx_orders), rss(
                item("EUR/USD bids", "http://feeds.test/1", "Mon, 14 Dec 2026", "Bids at 1.0800")));
        launch();
        assertTrue(shown() instanceof ForexOrderFragment);
        assertEquals("EUR/USD bids", rowText(shown(), 0, R.id.card_title));

        // The drawer toggle sits on the fragment's toolbar: its button opens the drawer.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = (Toolbar) shown().getView().findViewById(R.id.toolbar);
        ArrayList<View> button = new ArrayList<View>();
        // ActionBarDrawerToggle labels its button with the navigation_drawer_open string while the
        // drawer is closed, so the button is found by that content description.
        toolbar.findViewsWithText(button, string(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        // One second of looper time lets the drawer's posted open animation steps run.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Nothing draws here, so the drawer's settling scroll is finished by hand.
        drawer.computeScroll();
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertTrue(choose(R.id.nav_educational_news) instanceof EducationalNewsFragment);
        assertTrue(choose(R.id.nav_about) instanceof AboutFragment);
        // The about screen carries its own toolbar, about_toolbar, titled with the
        // about_fragment_title string.
        assertEquals(string(R.string.about_fragment_title), ((Toolbar) shown().getView().findViewById(R.id.about_toolbar)).getTitle());
    }
}
