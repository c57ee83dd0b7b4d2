/*
 * Static helpers. downloadUrl fetches a raw response stream for a feed. shareApp and rateApp build
 * intents around this app's store page, whose id is the package name read at run time, so the
 * helpers follow any change of application id.
 */
package com.altebex.models;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.altebex.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {

    /**
     * The package name is appended to this prefix, so for com.altebex the shared text ends in
     * ?id=com.altebex.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    /**
     * Opens the address with a GET and returns the response body.
     */
    public static InputStream downloadUrl(String urlString) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        // The caller gets the open stream and must close it. getInputStream throws IOException on
        // an error status such as 404, so a feed that does not exist fails here instead of reading
        // as empty.
        return conn.getInputStream();
    }

    public static void shareApp(Activity activity) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
        sendIntent.setType("text/plain");
        // The chooser makes the system ask for a target each time, with the app name as its title.
        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.app_name)));
    }

    /**
     * Opens the store app on this app's page, or its web page where no store app is installed.
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(STORE_PAGE + activity.getPackageName())));
        }
    }
}
