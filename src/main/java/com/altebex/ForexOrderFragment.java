/*
 * Shows a forex order screen: a collapsing toolbar over an auto-cycling image slider, and a list
 * filled from an RSS feed whose address is a string resource, with a no-internet image and text
 * shown when no connection is reported. onCreateView finds the views and, through
 * setupRecyclerView, triggers the first load, and each pull-to-refresh re-enters the same apiCalls
 * path. A dataRssFeedTask downloads and parses the XML on a worker into ForexModel objects and
 * then, on the main thread, sets a new ForexAdapter. A progress animation starts one second after
 * the view is built, and a row tap opens NewsWebViewActivity with that row's link and title.
 */
package com.altebex;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.altebex.adapters.ForexAdapter;
import com.altebex.models.ForexModel;
import com.altebex.models.Util;
import com.altebex.progressbar.CircularProgressView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ForexOrderFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Thread that advances the progress view; kept so the next start can interrupt it if it is
     * still alive.
     */
    Thread progressThread;
    CircularProgressView progressView;
    ConnectionDetector connectionDetector;

    private XmlPullParserFactory factory;
    /**
     * Hosting activity, assigned in onAttach and later used for the toolbar, drawer, layout
     * manager and window styling.
     */
    private MainActivity appCompatActivity;
    private RecyclerView recyclerView;
    private SliderLayout mDemoSlider;
    private Toolbar toolbar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown by apiCalls when no connection is reported and hidden again when a load starts.
     */
    ImageView noInternetImage;
    TextView noInternetText;


    // constants
    public static final String ITEM = "item";
    public static final String TITLE = "title";
    public static final String DATE = "pubDate";
    public static final String CHANNEL = "channel";
    public static final String LINK = "link";
    public static final String DESCRIPTION = "description";
    public static final String AUTHOR = "author";
    public static final String ENCLOSURE_URL = "enclosure";

    private XmlPullParser parser;
    /**
     * Item under construction during parse; a fresh one is made at each item start tag and
     * appended at its end tag.
     */
    private ForexModel rssFeed;
    private String tagName;

    /**
     * Feed stream kept as a field so the finally block in parse can close it on any outcome.
     */
    private InputStream urlStream;


    String fragmentTag = "BreakingNewsFragment";
    /**
     * Latest parse result; parse and parseFeed both assign it from the task's worker thread.
     */
    ArrayList<ForexModel> feedItems = new ArrayList<ForexModel>();
    ForexAdapter adapter;

    public ForexOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Assumes the hosting activity is a MainActivity; any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        appCompatActivity = (MainActivity) activity;
    }

    /**
     * onCreateView has already run by this point, so toolbar is set when the drawer is attached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appCompatActivity.setupNavigationDrawer(toolbar);
    }

    /**
     * When a connection is reported it hides both no-internet views and executes a fresh task,
     * since an AsyncTask runs only once. Otherwise it hides the progress view, ends the refresh
     * spinner and shows both no-internet views.
     */
    private void apiCalls() {
        if (connectionDetector.isConnectingToInternet()) {
            noInternetImage.setVisibility(View.INVISIBLE);
            noInternetText.setVisibility(View.INVISIBLE);
            dataRssFeedTask rssFeedTask = new dataRssFeedTask();
            rssFeedTask.execute(new String[]{
                    getResources().getString(R.string.fx_orders)
            });
        } else {
            progressView.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            // runOnUiThread runs the block at once when the caller is already on the main thread,
            // as it is from onCreateView and onRefresh.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noInternetImage.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.VISIBLE);

                }
            });

        }

    }


    private void initializeCardItemList() {
        apiCalls();
    }

    /**
     * The layout manager goes on first, so the list is ready to lay out rows when the task hands
     * it an adapter.
     */
    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(appCompatActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        initializeCardItemList();
    }

    /**
     * The keys only label the map entries; each slide receives an image but no caption. HashMap
     * gives no order guarantee, so the slides need not show in the order they were added. The
     * cycle duration is 4000 ms.
     */
    private void setupSlider() {
        HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("Hannibal", R.drawable.fx_order1);
        file_maps.put("Big Bang Theory", R.drawable.fx_order2);
        file_maps.put("House of Cards", R.drawable.fx_order3);
        for (String name : file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(getActivity());
            textSliderView.image(file_maps.get(name)).setScaleType(BaseSliderView.ScaleType.Fit);
            mDemoSlider.addSlider(textSliderView);
        }
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);
    }

    /**
     * The toolbar's own title is blanked; the screen title is put on the collapsing layout
     * instead.
     */
    private void setupToolbar() {
        this.toolbar.setTitle("");
        this.appCompatActivity.setSupportActionBar(toolbar);
    }

    /**
     * connectionDetector, recyclerView, progressView and both no-internet views must be assigned
     * before setupRecyclerView, because it leads to apiCalls, which touches all of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_collapsing_toolbar, container, false);
        toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        mDemoSlider = (SliderLayout) v.findViewById(R.id.slider);
        this.swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        this.swipeRefreshLayout.setOnRefreshListener(this);
        setupToolbar();
        setupSlider();
        this.connectionDetector = new ConnectionDetector(getActivity());
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) v.findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(getString(R.string.forex_order));

        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        progressView = (CircularProgressView) v.findViewById(R.id.progress_view);
        noInternetImage = (ImageView) v.findViewById(R.id.no_internet);
        noInternetText = (TextView) v.findViewById(R.id.text_internet);
        startAnimationThreadStuff(1000);
        setupRecyclerView();

        // Status bar colour and the system-bar flag need Lollipop (API 21) or later; older
        // versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.appCompatActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.appCompatActivity.getResources().getColor(R.color.bg_statusbar));
        }

        // The tapped position indexes the adapter's models, and that model's link and title travel
        // as the url and title extras.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Handle item click
                        ForexModel rss = adapter.getItem(position);
                        Intent intent = new Intent(getActivity(),NewsWebViewActivity.class);
                        intent.putExtra("url", rss.getLink());
                        intent.putExtra("title", rss.getTitle());
                        startActivity(intent);

                    }
                })
        );

        return v;
    }

    /**
     * If a previous stepping thread is alive it is interrupted; then, delay milliseconds later on
     * the caller's looper, the progress view is reset and animated. In determinate mode a worker
     * posts a +10 step every 250 ms until the view's maximum or an interrupt; a maximum of 100
     * takes ten steps, about 2.5 seconds. Indeterminate mode only starts the animation.
     */
    private void startAnimationThreadStuff(long delay) {
        if(this.progressThread != null && this.progressThread.isAlive()){
            this.progressThread.interrupt();
        }

        // Created on the calling thread, so the delayed start and each posted step run on that
        // thread, not on the worker.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!progressView.isIndeterminate()) {
                    progressView.setProgress(0);
                    progressThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The interrupt flag is read and cleared here, and SystemClock.sleep
                            // ignores interrupts, so stopping can lag by up to one 250 ms sleep.
                            while (progressView.getProgress() < progressView.getMaxProgress()
                                    && !Thread.interrupted()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressView.setProgress(progressView.getProgress() + 10);
                                    }
                                });
                                SystemClock.sleep(250);
                            }
                        }
                    });
                    progressThread.start();
                }
                progressView.startAnimation();
            }
        }, delay);
    }


    /**
     * One load per instance: the worker runs doInBackground, while onPreExecute and onPostExecute
     * touch the views on the main thread.
     */
    public class dataRssFeedTask extends AsyncTask<String, Void, ArrayList<ForexModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView.setVisibility(View.VISIBLE);
        }

        /**
         * Reads only urls[0]; an empty array would throw ArrayIndexOutOfBoundsException.
         */
        protected ArrayList<ForexModel> parseFeed(String... urls) {
            String stringUrl = urls[0];
            feedItems = parse(stringUrl);
            return feedItems;
        }

        protected void showFeed(ArrayList<ForexModel> result) {
            super.onPostExecute(result);
            // The adapter is built from this task's own result; by now a later task may already
            // be filling the field.
            adapter = new ForexAdapter(result);
            recyclerView.setAdapter(adapter);
            ForexOrderFragment.this.swipeRefreshLayout.setRefreshing(false);

            // full loading complete
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressView.setVisibility(View.GONE);
                }
            }, 2000);
        }

        @Override
        protected ArrayList<ForexModel> doInBackground(String... params) {
            return parseFeed(params);
        }

        @Override
        protected void onPostExecute(ArrayList<ForexModel> result) {
            showFeed(result);
        }
    }

    /**
     * Pull-to-refresh reuses apiCalls, which also clears the spinner and shows the no-internet
     * views when offline.
     */
    @Override
    public void onRefresh() {
        this.apiCalls();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the slider cycling again when the fragment is visible again after onStop.
        mDemoSlider.startAutoCycle();
    }

    /**
     * Halts cycling while hidden; onStart resumes it.
     */
    @Override
    public void onStop() {
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Opens the feed, then steps through XML events, making one model per item element from its
     * title, link, pubDate and description children. Anything read before the first item lands in
     * the placeholder made below, which is replaced at the first item start and never appended. On
     * any exception the trace is printed and feedItems is returned as it is, which after the reset
     * below holds the items finished so far; a channel with no items yields an empty list.
     */
    public ArrayList<ForexModel> parse(String uri) {
        try {
            factory = XmlPullParserFactory.newInstance();
            parser = factory.newPullParser();
            urlStream = Util.downloadUrl(uri);
            // With a null encoding the parser works out the encoding from the stream itself.
            parser.setInput(urlStream, null);

            int eventType = parser.getEventType();
            // set once the closing channel tag is reached
            boolean done = false;
            rssFeed = new ForexModel();
            feedItems = new ArrayList<ForexModel>();

            while (eventType != XmlPullParser.END_DOCUMENT && !done) {
                // Text events have a null name, but tagName is only compared inside the start and
                // end tag cases.
                tagName = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equals(ITEM)) {
                            rssFeed = new ForexModel();
                        }
                        // nextText consumes the element's text and stops on its end tag, which the
                        // following next call skips, so that end tag is never seen by the switch.
                        if (tagName.equals(TITLE)) {
                            rssFeed.setTitle(parser.nextText().toString());
                        }
                        if (tagName.equals(LINK)) {
                            rssFeed.setLink(parser.nextText().toString());
                        }
                        if (tagName.equals(DATE)) {
                            rssFeed.setDate(parser.nextText().toString());
                        }
                        if (tagName.equals(DESCRIPTION)) {
                            rssFeed.setDescription(parser.nextText().toString());
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        // The channel's end tag stops the walk even if the document goes on; this
                        // break exits only the switch, and done ends the loop.
                        if (tagName.equals(CHANNEL)) {
                            done = true;
                            break;
                        }
                        // Appending only at the end tag means an item interrupted by a failed read
                        // is left out.
                        if (tagName.equals(ITEM)) {
                            feedItems.add(rssFeed);
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream whether the parse ended or failed, which releases its connection.
            try {
                if (urlStream != null) {
                    urlStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return feedItems;
    }
}
