/*
 * Shows an about screen with the app version, share and rate buttons, a toolbar and a WebView that
 * shows an HTML iframe. onAttach keeps the host activity, onCreateView finds the views and sets up
 * the toolbar, and onActivityCreated hands that toolbar to the activity's navigation drawer.
 * onResume sets up and loads the WebView and starts a reload loop on the shared handler, and
 * onPause cancels that loop.
 */
package com.altebex;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.altebex.models.Util;

public class AboutFragment extends Fragment implements View.OnClickListener {

    ImageView shareButton, rateButton;
    /**
     * Set in onAttach, so it is already set when onCreateView calls setupToolbar.
     */
    private MainActivity mainActivity;
    private Toolbar toolbar;
    WebView webView;
    // With no Looper argument the handler binds to the thread that makes the fragment, the main
    // thread, so the WebView reloads there.
    private final Handler handler = new Handler();

    // Reloads the ticker every 35 seconds
    private void reload()
    {
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                webView.loadData("<iframe src=\"http://www.currency.me.uk/remote/CUK-LFOREXRTICKER-2.php?ws=http://localhost:63342/szsx12p41a6ecibs0dfxc9oecaebi3wti6c02/HiFiFab/demo.html&amp;w=340&amp;s=2&amp;f=verdana&amp;fc=000044&amp;fs=10px&amp;mbg=F0F0F0&amp;bs=yes&amp;bc=000044&amp;vc=000044&amp;lc=000044&amp;lhc=FE9A00\" width=\"340\" height=\"50\" frameborder=\"0\" scrolling=\"no\" marginwidth=\"0\" marginheight=\"0\"></iframe>", "text/html", null);

                // Re-posting from inside run keeps the 35-second cycle going. onResume starts the
                // chain and onPause removes it.
                reload();
            }
        }, 35000);
    }

    /**
     * Needs both mainActivity from onAttach and toolbar, which onCreateView assigns just before
     * calling this.
     */
    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.about_fragment_title));
        mainActivity.setSupportActionBar(toolbar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView runs before this callback, so toolbar is already found and titled here.
        mainActivity.setupNavigationDrawer(toolbar);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.img_share:
                Util.shareApp(getActivity());
                break;
            case R.id.img_rate:
                Util.rateApp(getActivity());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about, container, false);
        shareButton = (ImageView) root.findViewById(R.id.img_share);
        rateButton = (ImageView) root.findViewById(R.id.img_rate);
        webView = (WebView) root.findViewById(R.id.webView);


        TextView tv = (TextView) root.findViewById(R.id.text_titile1);
        // If the package lookup throws, the error is dropped and the TextView keeps whatever text
        // the layout gave it.
        try {
            tv.setText("App Version "
                    + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (Exception e) {
        }
        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // Must be found before setupToolbar runs, because that method uses this field.
        toolbar = (Toolbar) root.findViewById(R.id.about_toolbar);
        setupToolbar();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Consume move events so the ticker cannot be scrolled
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Scripts are enabled so the iframe page's JavaScript can run inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Loads the iframe at once on each resume; reload then loads it again at 35, 70, 105
        // seconds and so on, until the fragment pauses.
        webView.loadData("<iframe src=\"http://www.currency.me.uk/remote/CUK-LFOREXRTICKER-2.php?ws=http://localhost:63342/szsx12p41a6ecibs0dfxc9oecaebi3wti6c02/HiFiFab/demo.html&amp;w=340&amp;s=2&amp;f=verdana&amp;fc=000044&amp;fs=10px&amp;mbg=F0F0F0&amp;bs=yes&amp;bc=000044&amp;vc=000044&amp;lc=000044&amp;lhc=FE9A00\" width=\"340\" height=\"50\" frameborder=\"0\" scrolling=\"no\" marginwidth=\"0\" marginheight=\"0\"></iframe>", "text/html", null);
      reload();
    }

    @Override
    public void onPause() {
        // The null token removes every pending post on this handler, which ends the reload chain.
        // Without it the loop would keep going while paused, and the next onResume would start a
        // second chain beside it.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming the result and returning true shows no dialog, so page alerts are
            // answered at once and the script goes on.
            result.confirm();
            return true;
        }
    }
}
