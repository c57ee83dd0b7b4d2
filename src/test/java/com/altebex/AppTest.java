/*
 * Base for the screen tests. Each test serves its feeds on the FeedServer, calls launch, then
 * moves between screens with choose and reads rows with rowText. Every helper that changes the UI
 * ends with idle. Fragment commits and AsyncTask results are posted to the main looper and only
 * show once it runs.
 */
package com.altebex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;

/**
 * Runs the app's MainActivity against the stubs/ FeedServer. The feeds' loads run on the calling
 * thread, and their results reach the screen when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own server and its
     * served feeds never carry into another test.
     */
    final FeedServer server = new FeedServer();
    MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server.start();
        // Running each AsyncTask body inline makes the network load finish inside execute, so no
        // test waits on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    @After
    public void stopServer() {
        // Stopping also clears the proxy properties, so later code in the same JVM connects
        // directly again.
        server.stop();
    }

    /**
     * The four values go into the XML unescaped, so they must not contain markup characters such
     * as < or &.
     */
    static String item(String title, String link, String date, String description) {
        return "<item><title>" + title + "</title><link>" + link + "</link><pubDate>" + date
                + "</pubDate><description>" + description + "</description></item>";
    }

    /** A feed whose channel has its own title, link and description before the items. */
    static String rss(String... items) {
        // Called with no items, this still yields a well-formed channel with zero items, which
        // tests use to serve an empty feed.
        StringBuilder rss = new StringBuilder("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel>"
                + "<title>Channel</title><link>http://feeds.test/</link><description>All</description>");
        for (String item : items) {
            rss.append(item);
        }
        return rss.append("</channel></rss>").toString();
    }

    String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    void launch() {
        // setup() carries the activity through create, start and resume, so onCreate has already
        // committed Forex Orders. idle then lets that commit and the feed result land.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** Chooses a drawer item and returns the fragment it shows. */
    Fragment choose(int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // performIdentifierAction reaches the activity's onNavigationItemSelected. Idling runs the
        // replace commit and the new screen's feed load before shown() looks.
        idle();
        return shown();
    }

    Fragment shown() {
        // The fragment currently filling content_frame, or null before the first commit has run.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void goOffline() {
        // A null active network is what ConnectionDetector reads as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The text of one view of a row of the fragment's list, as the screen shows it. */
    static String rowText(Fragment fragment, int position, int viewId) {
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be on screen after idle.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId)).getText().toString();
    }
}
