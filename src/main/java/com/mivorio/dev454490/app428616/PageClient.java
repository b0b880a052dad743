/*
 * Decides link by link whether the WebView loads a URL itself. Only http, https and file stay in
 * the view; every other scheme goes out as an ACTION_VIEW intent.
 */
package com.mivorio.dev454490.app428616;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in the WebView and hands every other scheme (mailto:, tel:, market:
 * ...) to the app that handles it.
 */
public class PageClient extends WebViewClient {
    private final Activity activity;

    public PageClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Returning false lets the WebView load the URL as usual.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }
}
